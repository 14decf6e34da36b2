/*
 * Shows the saved writing entries in a two-column staggered grid and loads them from the database
 * off the main thread. The user can open an entry, add a new one, or switch to edit mode to select
 * several entries and delete them. Edit mode on the adapter is the state the methods share: loads
 * are skipped while it is on, so a reload does not replace the rows being selected, and the delete
 * path leaves edit mode before it reloads. Pending loads and deletes are held in one
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package com.bravalix.v.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bravalix.v.dao.DatabaseManager;
import com.bravalix.v.databinding.FraMain04Binding;
import com.bravalix.v.entitys.WriteEntity;
import com.bravalix.v.ui.adapter.WriteListAdapter;
import com.bravalix.v.ui.mime.note.AddWriteActivity;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.yjyjnsx.qpeos.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FourMainFragment extends BaseFragment<FraMain04Binding, BasePresenter> {

    private WriteListAdapter adapter;
    /**
     * Replaced by the result of each successful load.
     */
    private List<WriteEntity> list = new ArrayList<>();


    /**
     * Collects every pending load and delete subscription so onDestroyView can dispose them
     * together; clear() rather than dispose() keeps the container usable if the view is created
     * again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static FourMainFragment newInstance() {
        return new FourMainFragment();
    }

    @Override
    public void bindEvent() {
        // bindEvent dereferences the adapter built in initView, so it depends on initView having
        // run first.
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // A tap opens the editor with the tapped entity only outside edit mode; in edit
                // mode the tap is left to the adapter.
                if (!adapter.isEditMode()) {
                    Intent intent = new Intent(mContext, AddWriteActivity.class);
                    intent.putExtra("write", (WriteEntity) item);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to fill
        // gaps, so each item keeps its column while scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recycler.setLayoutManager(layoutManager);
        int spacing = 16;
        binding.recycler.addItemDecoration(new ItemDecorationPading(spacing));

        // Starts empty; rows arrive from loadNoteList.
        adapter = new WriteListAdapter(mContext, new ArrayList<>(), R.layout.item_write);

        binding.recycler.setAdapter(adapter);
        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @SuppressLint("CheckResult")
    private void loadNoteList() {
        // While the user is selecting rows, a reload would replace what they see, so nothing is
        // loaded.
        if (adapter != null && adapter.isEditMode()) {
            return;
        }

        // The DAO query runs on the io scheduler and the result is delivered on the main thread
        // because the callbacks touch views; an exception thrown by getAll inside create reaches
        // the error callback.
        Single<List<WriteEntity>> listSingle = Single.<List<WriteEntity>>create(emitter -> {
                    emitter.onSuccess(DatabaseManager.getInstance(mContext).getWriteDao().getAll());
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Disposable disposable = listSingle.subscribe(
                list -> {
                    // 双重检查，确保在获取数据过程中没有进入编辑模式
                    if (adapter != null && adapter.isEditMode()) {
                        // Edit mode may have been switched on while the query was running, so it
                        // is checked again before the adapter is touched.
                        return;
                    }
                    this.list = list;
                    // The empty-state label follows the size of the freshly loaded list, so zero
                    // rows shows it, and a failed load also shows it.
                    adapter.addAllAndClear(list);

                    // 更新空状态显示
                    if (list.isEmpty()) {
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvEmpty.setVisibility(View.GONE);
                    }
                },
                throwable -> {
                    // 发生错误时显示空状态
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                });

        // Registered so that a load still running when the view is destroyed never calls back into
        // the old binding.
        disposables.add(disposable);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_add) {
            Intent intent = new Intent(mContext, AddWriteActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_edit) {
            // The same button enters or leaves edit mode, depending on the adapter's current mode.
            if (adapter.isEditMode()) {
                // 点击"完成"按钮，退出编辑模式
                exitEditMode();
            } else {
                // 点击"编辑"按钮，进入编辑模式
                toggleEditMode();
            }
        } else if (v.getId() == R.id.btn_cancel_edit) {
            // 点击"取消"按钮，退出编辑模式
            exitEditMode();
        } else if (v.getId() == R.id.btn_confirm_delete) {
            // 点击"删除"按钮，确认删除
            confirmDelete();
        }
    }

    /**
     * 进入编辑模式
     */
    private void toggleEditMode() {
        // Only ever turns edit mode on. The action bar replaces the add button, and
        // notifyDataSetChanged rebinds every row so each one is drawn in the new mode.
        adapter.setEditMode(true);
        binding.llEditActionBar.setVisibility(View.VISIBLE);
        binding.ivAdd.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * 退出编辑模式
     */
    private void exitEditMode() {
        // The reverse of toggleEditMode. It is also called after a successful delete, which must
        // happen before the list is reloaded.
        adapter.setEditMode(false);
        binding.llEditActionBar.setVisibility(View.GONE);
        binding.ivAdd.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * 确认删除操作
     */
    private void confirmDelete() {
        List<WriteEntity> selectedNotes = adapter.getSelectedEntities();
        // With nothing selected, only a toast is shown and no dialog opens.
        if (selectedNotes.isEmpty()) {
            ToastUtils.showShort("请选择要删除的记录");
            return;
        }

        // 显示确认删除对话框
        showDeleteConfirmDialog(selectedNotes);
    }

    /**
     * 显示删除确认对话框
     */
    private void showDeleteConfirmDialog(List<WriteEntity> notesToDelete) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_confirm, null);

        // Custom layout path: the transparent window background lets the layout's own background
        // show, and each button is wired only if the layout contains it.
        if (dialogView != null) {
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            dialog.setCancelable(true);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
            if (btnCancel != null) {
                btnCancel.setOnClickListener(v -> dialog.dismiss());
            }

            Button btnConfirm = dialogView.findViewById(R.id.btn_confirm);
            if (btnConfirm != null) {
                btnConfirm.setOnClickListener(v -> {
                    // The dialog closes first, then the entities captured when the dialog opened
                    // are deleted.
                    dialog.dismiss();
                    deleteSelectedNotes(notesToDelete);
                });
            }

            dialog.show();
        } else {
            // 如果自定义布局失败，使用默认对话框
            builder.setTitle("确定删除该记录吗")
                    .setMessage("确定要删除选中的记录吗?")
                    .setPositiveButton("确认", (d, which) -> {
                        d.dismiss();
                        deleteSelectedNotes(notesToDelete);
                    })
                    .setNegativeButton("取消", (d, which) -> d.dismiss())
                    .setCancelable(true)
                    .show();
        }
    }

    /**
     * 删除选中的笔记
     */
    private void deleteSelectedNotes(List<WriteEntity> notesToDelete) {
        // An empty list makes no database call and leaves edit mode unchanged.
        if (notesToDelete.isEmpty()) {
            return;
        }

        // 在后台线程删除
        Disposable disposable = Single.<Boolean>create(emitter -> {
                    try {
                        // 使用数组批量删除
                        DatabaseManager.getInstance(mContext).getWriteDao().delete(notesToDelete.toArray(new WriteEntity[0]));
                        emitter.onSuccess(true);
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> {
                            ToastUtils.showShort("删除成功");
                            // This order is required: loadNoteList returns early while edit mode
                            // is on, so edit mode must be left before the reload or the list would
                            // show the deleted rows.
                            exitEditMode();
                            // 重新加载列表
                            loadNoteList();
                        },
                        throwable -> {
                            // On failure edit mode and the current selection stay as they were, so
                            // the user can retry.
                            ToastUtils.showShort("删除失败：" + throwable.getMessage());
                        }
                );

        disposables.add(disposable);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_04;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 如果不在编辑模式下才重新加载数据，避免覆盖用户的选择
        if (adapter == null || !adapter.isEditMode()) {
            loadNoteList();
        }
        // Reports to BaseCoreManager that the writing page is on screen.
        BaseCoreManager.getInstance().onPageShown(getActivity(), PageKey.WRITE_PAGE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes a pending load or delete so its callbacks do not touch the destroyed binding.
        disposables.clear();
    }

}

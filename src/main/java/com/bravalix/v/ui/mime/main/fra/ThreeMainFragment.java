/*
 * Runs an audio poetry page: initView creates the presenter, a main-thread Handler and a
 * MediaPlayerUtil given that handler, then requests a JSON list that arrives in queryJsonSuccess.
 * The parsed list is stored, and one poem is chosen at random and displayed. currentIndex,
 * currentPoetry and isPlaying are shared by the click handlers, the playback methods and the
 * lifecycle callbacks. The text area switches between original text, translation and analysis. The
 * player panel and con2 are shown alternately, and previous and next wrap around the list.
 * Playback pauses in onPause, and the player is released in onDestroyView.
 */
package com.bravalix.v.ui.mime.main.fra;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravalix.v.databinding.FraMain03Binding;
import com.bravalix.v.entitys.AudioPoetryEntity;
import com.bravalix.v.ui.mime.main.AudioPoetryPresenter;
import com.bravalix.v.ui.mime.main.AudioPoetryBasePresenter;
import com.bravalix.v.ui.mime.main.AudioPoetryView;
import com.bravalix.v.utils.MediaPlayerUtil;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPlacement;
import com.viterbi.common.base.BaseFragment;
import com.yjyjnsx.qpeos.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, AudioPoetryBasePresenter> implements AudioPoetryView {
    
    /**
     * These values are stored in currentDisplayType by showContent, showTranslation and
     * showAppreciation to record which text is in tvContent.
     */
    private static final int DISPLAY_TYPE_CONTENT = 0;    // 显示原作
    private static final int DISPLAY_TYPE_TRANSLATION = 1; // 显示译文
    private static final int DISPLAY_TYPE_APPRECIATION = 2; // 显示赏析
    
    private MediaPlayerUtil mediaPlayerUtil;
    private List<AudioPoetryEntity> audioPoetryList = new ArrayList<>();
    private AudioPoetryEntity currentPoetry;
    /**
     * Stays -1 until a non-empty list is loaded and selectRandomPoetry assigns a real index.
     */
    private int currentIndex = -1;
    private int currentDisplayType = DISPLAY_TYPE_CONTENT;
    private Gson gson = new Gson();
    /**
     * Holds what the UI believes about playback; it is changed only through setPlayingState, so
     * the play/pause icon always follows it.
     */
    private boolean isPlaying = false;
    /**
     * Must be created before mediaPlayerUtil, because the MediaPlayerUtil constructor receives it.
     */
    private Handler handler;
    
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Order matters here: the handler must exist before MediaPlayerUtil is built, and
     * createPresenter must run before presenter.queryJson is called.
     */
    @Override
    public void initView() {
        // 初始化 Presenter
        createPresenter(new AudioPoetryPresenter(this));
        
        // 初始化 Handler
        initHandler();
        
        // 初始化 MediaPlayerUtil
        mediaPlayerUtil = new MediaPlayerUtil(handler);
        
        // 初始化进度条事件
        initSeekBar();
        
        // 调用接口获取数据
        String jsonUrl = "http://resource.data-host.example/data/getOssUrlByDataId?dataId=BQZDELIS1119704389238665216";
        // The response comes back through queryJsonSuccess, which fills audioPoetryList.
        presenter.queryJson(jsonUrl);
        
        // 在容器中展示广告
        AdManager.getInstance().showNativeAd(getActivity(), binding.container);
    }
    
    /**
     * 初始化 Handler
     */
    private void initHandler() {
        // Bound to the main looper so that updateProgress can touch views; only messages with what
        // == 0 are acted on.
        handler = new Handler(getActivity().getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    updateProgress();
                }
            }
        };
    }
    
    /**
     * 初始化进度条
     */
    private void initSeekBar() {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private boolean isTracking = false;
            
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek the player; the setProgress calls in updateProgress
                // pass fromUser as false, so they do not seek back.
                if (fromUser && isMediaPlayerValid()) {
                    int duration = mediaPlayerUtil.getDuration();
                    if (duration > 0) {
                        // Converts the 0–100 bar to milliseconds, e.g. a duration of 200000 ms at
                        // progress 25 gives 50000 ms, which is shown as 00:50.
                        int seekTime = (int) (duration * (progress / 100.0));
                        mediaPlayerUtil.seekTo(seekTime);
                        
                        // 更新当前时间显示
                        binding.tvCurrentTime.setText(formatTime(seekTime));
                    }
                }
            }
            
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTracking = true;
            }
            
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isTracking = false;
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Besides toggling the panel, this always resets the text area to the original poem.
            case R.id.iv_play_start:
                // 播放/显示按钮
                togglePlayerVisibility();
                showContent();
                break;
            case R.id.btn_translation:
                // 译文按钮
                showTranslation();
                break;
            case R.id.btn_appreciation:
                // 赏析按钮
                showAppreciation();
                break;
            case R.id.btn_play_pause:
                // 播放/暂停按钮
                togglePlayPause();
                break;
            case R.id.btn_prev:
                // 上一首按钮
                playPrevious();
                break;
            case R.id.btn_next:
                // 下一首按钮
                playNext();
                break;
        }
    }
    
    /**
     * 显示播放器
     */
    private void showPlayer() {
        binding.playerContainer.setVisibility(View.VISIBLE);
        binding.con2.setVisibility(View.GONE);
        
        // 开始播放音频
        if (!isPlaying && currentPoetry != null && currentPoetry.getAudio() != null) {
            startPlay();
        }
    }
    
    /**
     * 显示内容
     */
    private void showContent() {
        if (currentPoetry != null) {
            // 显示原作
            String content = currentPoetry.getContent() == null?"":currentPoetry.getContent();
            binding.tvContent.setText(content);
            currentDisplayType = DISPLAY_TYPE_CONTENT;
        }
    }

    /**
     * 切换播放器显示/隐藏
     */
    private void togglePlayerVisibility() {
        // The visibility of playerContainer serves as the shown or hidden state of the player.
        if (binding.playerContainer.getVisibility() == View.VISIBLE) {
            hidePlayer();
        } else {
            showPlayer();
        }
    }
    
    /**
     * 隐藏播放器
     */
    private void hidePlayer() {
        binding.playerContainer.setVisibility(View.GONE);
        binding.con2.setVisibility(View.VISIBLE);
        
        // 暂停播放
        if (isPlaying) {
            pausePlayback();
        }
    }
    
    /**
     * 显示译文
     */
    private void showTranslation() {
        if (currentPoetry != null) {
            // 显示译文
            String translation = currentPoetry.getTranslate() == null?"":currentPoetry.getTranslate();
            binding.tvContent.setText(translation);
            currentDisplayType = DISPLAY_TYPE_TRANSLATION;
        }
    }
    
    /**
     * 显示赏析
     */
    private void showAppreciation() {
        if (currentPoetry != null) {
            // 显示赏析
            String briefAnalysis = currentPoetry.getBriefAnalysis() == null?"":currentPoetry.getBriefAnalysis();
            binding.tvContent.setText(briefAnalysis);
            currentDisplayType = DISPLAY_TYPE_APPRECIATION;
        }
    }
    
    /**
     * 开始播放
     */
    private void startPlay() {
        // Nothing happens if no poem is selected yet or the poem has no audio URL.
        if (currentPoetry != null && currentPoetry.getAudio() != null) {
            // 设置播放器界面
            setupPlayerUI();
            
            // 播放音频
            String audioUrl = currentPoetry.getAudio();
            // The first callback runs once the track is ready: it starts playback, marks the state
            // as playing, fills in the total time and draws the initial progress; the second
            // resets the UI when the track ends.
            mediaPlayerUtil.playNewMusic(audioUrl, 
                mp -> {
                    mp.start();
                    setPlayingState(true);
                    updateTotalTime();
                    updateProgress();
                }, 
                mp -> handlePlaybackCompletion());
        }
    }
    
    /**
     * 设置播放器界面
     */
    private void setupPlayerUI() {
        // The times are reset to 00:00 so that values from the previous track are not shown while
        // the new one loads.
        binding.con2.setVisibility(View.GONE);
        binding.playerContainer.setVisibility(View.VISIBLE);
        
        // 重置进度和时间显示
        binding.seekBar.setProgress(0);
        binding.tvCurrentTime.setText("00:00");
        binding.tvTotalTime.setText("00:00");
    }
    
    /**
     * 切换播放/暂停状态
     */
    private void togglePlayPause() {
        // When there is no usable player, for example before any track has loaded, this plays the
        // current poem from the start instead of resuming.
        if (!isMediaPlayerValid()) {
            startPlay();
            return;
        }
        
        if (isPlaying) {
            pausePlayback();
        } else {
            resumePlayback();
        }
    }
    
    /**
     * 暂停播放
     */
    private void pausePlayback() {
        // This checks the player's own playing state rather than the isPlaying field, and clears
        // the field only if playback was actually paused.
        if (mediaPlayerUtil != null && mediaPlayerUtil.isPlaying()) {
            mediaPlayerUtil.pauseMusic();
            setPlayingState(false);
        }
    }
    
    /**
     * 恢复播放
     */
    private void resumePlayback() {
        if (isMediaPlayerValid()) {
            mediaPlayerUtil.resumeMusic();
            setPlayingState(true);
        }
    }
    
    /**
     * 处理播放完成
     */
    private void handlePlaybackCompletion() {
        setPlayingState(false);
        binding.seekBar.setProgress(0);
        binding.tvCurrentTime.setText("00:00");
    }
    
    /**
     * 播放上一首
     */
    private void playPrevious() {
        if (audioPoetryList.isEmpty()) return;
        
        // Adding the size before the modulo keeps the index non-negative, e.g. size 5 and index 0
        // give (0 - 1 + 5) % 5 = 4.
        currentIndex = (currentIndex - 1 + audioPoetryList.size()) % audioPoetryList.size();
        switchToCurrentPoetry();
    }
    
    /**
     * 播放下一首
     */
    private void playNext() {
        if (audioPoetryList.isEmpty()) return;
        
        // Wraps to the start, e.g. index 4 of 5 gives (4 + 1) % 5 = 0.
        currentIndex = (currentIndex + 1) % audioPoetryList.size();
        switchToCurrentPoetry();
    }
    
    /**
     * 切换到当前诗歌
     */
    private void switchToCurrentPoetry() {
        currentPoetry = audioPoetryList.get(currentIndex);
        displayPoetry();
        
        // 如果播放器已显示，自动播放新诗歌
        if (binding.playerContainer.getVisibility() == View.VISIBLE) {
            startPlay();
        }
    }
    
    /**
     * 更新进度
     */
    private void updateProgress() {
        if (!isMediaPlayerValid()) return;
        
        try {
            int current = mediaPlayerUtil.getCurrentPosition();
            int duration = mediaPlayerUtil.getDuration();
            
            if (duration > 0 && current >= 0) {
                // Expresses the position as a whole percent, e.g. 30000 ms of 120000 ms gives 25;
                // results outside 0–100 leave the bar and the time unchanged.
                int progress = (int) (current * 100.0 / duration);
                if (progress >= 0 && progress <= 100) {
                    binding.seekBar.setProgress(progress);
                    binding.tvCurrentTime.setText(formatTime(current));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 更新总时长
     */
    private void updateTotalTime() {
        if (!isMediaPlayerValid()) return;
        
        int duration = mediaPlayerUtil.getDuration();
        if (duration > 0) {
            binding.tvTotalTime.setText(formatTime(duration));
        }
    }
    
    /**
     * 设置播放状态
     */
    private void setPlayingState(boolean playing) {
        isPlaying = playing;
        updatePlayPauseButton();
    }
    
    /**
     * 更新播放/暂停按钮状态
     */
    private void updatePlayPauseButton() {
        if (isPlaying) {
            binding.btnPlayPause.setImageResource(R.mipmap.aa_pause);
        } else {
            binding.btnPlayPause.setImageResource(R.mipmap.aa_play);
        }
    }
    
    /**
     * 检查 MediaPlayer 是否有效
     */
    private boolean isMediaPlayerValid() {
        // The player counts as usable only if the util exists, holds a player and has not been
        // released.
        return mediaPlayerUtil != null && !mediaPlayerUtil.isPlayerNull() && !mediaPlayerUtil.isRelease();
    }
    
    /**
     * 格式化时间显示
     */
    private String formatTime(int milliseconds) {
        // Integer division drops the milliseconds, e.g. 125400 ms gives 125 s, which is shown as
        // 02:05; minutes are not capped, so very long tracks can show more than two minute digits.
        int seconds = milliseconds / 1000;
        int minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }
    
    /**
     * 显示诗歌信息
     */
    private void displayPoetry() {
        // Shows the title and author, using an empty string where a field is null, then falls back
        // to the original-text view.
        if (currentPoetry == null) return;
        
        // 显示标题
        String title = currentPoetry.getTitle() == null?"":currentPoetry.getTitle();
        binding.tvPoemName.setText(title);
        
        // 显示作者
        String author = currentPoetry.getAuthor() == null?"":currentPoetry.getAuthor();
        binding.tvAuthor.setText(author);
        
        // 默认显示内容
        showContent();
    }
    
    /**
     * 随机选择一首诗歌
     */
    private void selectRandomPoetry() {
        if (audioPoetryList.isEmpty()) return;
        
        Random random = new Random();
        // Picks any index from 0 to size-1; the empty check above guarantees the size is positive.
        currentIndex = random.nextInt(audioPoetryList.size());
        currentPoetry = audioPoetryList.get(currentIndex);
        displayPoetry();
    }
    
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
    
    @Override
    public void queryJsonSuccess(String tag, String json) {
        hideLoadingDialog();
        try {
            // 解析 JSON 数据
            Type type = new TypeToken<List<AudioPoetryEntity>>() {}.getType();
            List<AudioPoetryEntity> list = gson.fromJson(json, type);
            
            // A null or empty result leaves the previous list and selection untouched and only
            // shows a message.
            if (list != null && !list.isEmpty()) {
                audioPoetryList.clear();
                audioPoetryList.addAll(list);
                
                // 随机选择一首显示
                selectRandomPoetry();
            } else {
                binding.tvContent.setText("暂无音频诗歌数据");
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvContent.setText("数据解析失败");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 如果有当前诗歌，显示原作内容
        if (currentPoetry != null) {
            showContent();
        }
        // 更新播放/暂停按钮状态
        updatePlayPauseButton();
        AdManager.getInstance().showPageAd(getActivity(), AdPlacement.MAIN_THREE);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // 页面不可见时暂停播放
        pausePlayback();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 释放播放器资源
        releaseMediaPlayer();
    }
    
    /**
     * 释放播放器
     */
    private void releaseMediaPlayer() {
        if (mediaPlayerUtil != null) {
            mediaPlayerUtil.release();
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }
}

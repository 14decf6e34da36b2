#!/usr/bin/env bash
# Android side of the Maven build, run in generate-sources: puts each AAR's classes on the class
# path, links the app's, the stubs' and the AARs' resources with Debian's aapt into R classes and a
# resource package, and tells Robolectric where the manifest, resources and assets are.
set -euo pipefail
T=target
GEN=$T/generated-sources/r
mkdir -p $T/classes $GEN $T/aar-res $T/test-classes/com/android/tools
res=()
pkgs=com.bravalix.v:com.viterbi.common
for aar in $T/aars/*.aar; do
    d=$T/aar-res/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt 1 cannot read three forms that newer tools write.
        find "$d/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
            -e 's#<id name="([^"]+)" ?/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#"@id/#"@+id/#g'
        res+=(-S "$d/res")
        pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
    -J $GEN -F $T/app.ap_ --extra-packages "$pkgs"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.yjyjnsx.qpeos
PROPS

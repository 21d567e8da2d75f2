#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpack the AARs that Maven copied to target/aars,
# put their classes on the class paths, link the resources with Debian's aapt (R classes and the
# resource package) and tell Robolectric where the manifest, assets and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Manifest packages of the AARs whose code reads their own R.
LIBS=android.support.v7.appcompat:android.support.v7.cardview:android.support.coordinatorlayout:android.support.design:android.support.v7.recyclerview:android.support.compat:android.support.mediacompat:android.support.transition:com.bumptech.glide:com.jaredrummler.android.colorpicker:com.squareup.leakcanary:me.zhanghai.android.materialratingbar

mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res_args=()
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
  fi
  # Robolectric's own AARs belong to the tests alone.
  case "$(basename "$f")" in androidx.test.*) out=$T/test-classes;; *) out=$T/classes;; esac
  if [ -f "$d/classes.jar" ]; then unzip -qqo "$d/classes.jar" -d "$out" -x 'META-INF/*' >/dev/null 2>&1 || [ $? -eq 11 ]; fi  # 11: nothing but META-INF
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages $LIBS
# The tree holds butterknife.runtime.R and the app's Manifest class itself.
rm -rf $T/generated-sources/r/butterknife $T/generated-sources/r/cn/bravidor/www/nggf/Manifest.java

B=$(pwd)/$T
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_resource_apk=$B/resources.ap_
android_custom_package=cn.bravidor.www.nggf
PROPS

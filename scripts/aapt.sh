#!/usr/bin/env bash
# Links the app's resources with Debian's aapt: R classes for the app and every library AAR,
# the resource package that Robolectric loads, and each AAR's classes unpacked onto the class path.
set -e
cd "$(dirname "$0")/.."
T=target
for a in $T/aar/*.aar; do d=${a%.aar}; mkdir -p $d; (cd $d && unzip -qo ../$(basename $a) classes.jar AndroidManifest.xml "res/*" 2>/dev/null || true); done
S=""; for d in $T/aar/*/res; do case $d in *com.android.support*|*android.arch*) continue;; esac; [ -d "$d" ] && S="$S -S $d"; done
sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' $T/aar/*/res/values/*.xml
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/*/AndroidManifest.xml | sort -u | paste -sd:)
mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages $P
for j in $T/aar/*/classes.jar; do (cd $T/classes && unzip -qo "../../$j" -x 'META-INF/*'); done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.galletec.Prosafe\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties

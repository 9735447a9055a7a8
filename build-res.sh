#!/bin/bash
# Run by Maven: unpacks the AARs' classes, makes R and target/resources.ap_ with Debian's aapt, and
# writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null; fi
rm -rf $T/aar-x $T/generated-sources/r && mkdir -p $T/aar-x $T/classes/com/android/tools $T/generated-sources/r
res=() pkgs=()
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename $aar .aar)
  unzip -qo $aar -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes ; done
  if [ -n "$(ls -A $d/res 2>/dev/null)" ]; then
    # aapt v1 fixes: aapt2-only <id name=".."/> tag; API-31 attr android:lStar (keeps R.styleable.*_android_lStar)
    sed -i -e 's#<id name=\("[^"]*"\) */>#<item type="id" name=\1/>#g' \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' $d/res/values/*.xml 2>/dev/null || true
    res+=(-S $d/res)
    pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2))
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I $FW -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages $(IFS=:; echo "${pkgs[*]}")
cat > $T/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=naveen.logomaker.designing
P

#!/bin/bash
set -e
T=$1
cd "$(dirname "$0")/.."
for f in $T/aars/*.aar; do
  n=$(basename $f .aar); mkdir -p $T/aar/$n; unzip -q -o $f -d $T/aar/$n
  if [ -f $T/aar/$n/classes.jar ]; then unzip -q -o $T/aar/$n/classes.jar -d $T/classes -x "META-INF/MANIFEST.MF" || [ $? = 11 ]; fi
done
for f in $T/test-aars/*.aar; do unzip -q -o -d $T/test-aar $f classes.jar; unzip -q -o $T/test-aar/classes.jar -d $T/test-classes -x "META-INF/MANIFEST.MF"; done
python3 tools/unshade.py $T/kplugins/kotlin-parcelize-compiler.jar
python3 tools/prep-aar-res.py $T/aar $T/aar-res /usr/share/android-framework-res/framework-res.apk
S=""; for d in $T/aar-res/*; do S="$S -S $d"; done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages $( (for d in $T/aar/*; do grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2; done ; echo com.bridetia.core.common res thirdadapter com.bridetia.healthapp.ui.fragment com.bridetia.healthapp.views app.features | tr ' ' '\n') | sort -u | paste -sd:)
python3 tools/swap-attr-anim.py $T/resources.ap_ $T/generated-sources/r
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.bridetia.healthapp
EOP

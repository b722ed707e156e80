#!/bin/bash
# Maven puts no AAR on a class path: unpack the AARs copied to target/aar, put their classes in
# target/classes, have Debian's aapt make R and the resource package, and tell Robolectric where.
set -e
cd target && mkdir -p classes gen test-classes/com/android/tools
S= P=
for a in aar/*.aar; do
  d=${a%.aar}; mkdir -p $d; (cd $d && jar xf ../../$a)
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || (cd classes && jar xf ../$j); done
  # the support 28.0.0 resources clash with androidx's; only their classes are needed (by Glide)
  [[ $d == *-28.0.0 || ! -d $d/res ]] && continue
  S="$S -S $d/res" P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
M=$PWD/../src/main/AndroidManifest.xml
aapt package -f -m --auto-add-overlay -M $M -S ../src/main/res $S -J gen -F app.ap_ \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:}
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.evdario.photovideomaker\n' \
  $PWD/app.ap_ $M > test-classes/com/android/tools/test_config.properties

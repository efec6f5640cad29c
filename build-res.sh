#!/usr/bin/env bash
# Unpacks the AAR dependencies, puts their classes on the class path (target/classes)
# and compiles all resources with aapt into R.java and target/resources.ap_.
set -e
t=$1; base=$(dirname "$0")
rm -rf "$t/aar" "$t/generated-sources/r"; mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes"
S=""; P=""
for f in "$t"/aars/*.aar; do
  n=$(basename "$f" .aar); d="$t/aar/$n"; mkdir -p "$d"; (cd "$d" && unzip -qo "$f")
  [ -f "$d/classes.jar" ] && (cd "$t/classes" && unzip -qo "$d/classes.jar" -x 'META-INF/*')
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" -A "$base/src/main/assets" $S \
  --extra-packages "app.point.camera$P" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
mkdir -p "$t/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=skdgg.point.camera\nandroid_merged_assets=%s\n' \
  "$t/resources.ap_" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" > "$t/test-classes/com/android/tools/test_config.properties"

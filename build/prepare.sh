#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar and target/test-aar: their classes go to
# target/classes (test-only ones to target/test-classes), their res/ to aapt, which writes R.java for
# the app and every library package and the resource package that Robolectric reads.
set -euo pipefail
t=target
rm -rf $t/aar-x $t/generated-sources/r
mkdir -p $t/aar-x $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() pkgs=()
for aar in $t/aar/*.aar $t/test-aar/*.aar; do
  [ -e "$aar" ] || continue
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  out=$t/classes; case "$aar" in $t/test-aar/*) out=$t/test-classes;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F $t/app.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.cyvolia.app\n' "$PWD/$t/app.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > $t/test-classes/com/android/tools/test_config.properties

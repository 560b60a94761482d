#!/usr/bin/env bash
# Called by Maven (antrun, phase generate-sources) with the module dir as cwd.
# Inputs : target/aars/main/*.aar and target/aars/test/*.aar (dependency:copy-dependencies)
# Outputs: AAR classes unpacked into target/classes / target/test-classes,
#          R.java for the app + every library package in target/generated-sources/r,
#          target/android/resources.ap_ (binary resources + manifest for Robolectric).
set -euo pipefail
APP_PKG=${APP_PKG:-com.common.game}
EXTRA_PKGS=${EXTRA_PKGS:-com.base:com.game.app:com.telmeno.core.antiaddictionsdk:cn.brasavik.sdk}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$T/aar" "$T/generated-sources/r" "$T/android"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/android" "$T/classes" "$T/test-classes"

res_args=()
IFS=: read -r -a pkgs <<< "$EXTRA_PKGS"
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in "$T"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    # copy-aars-test holds the whole test graph: keep only the test-only AARs
    [ $scope = test ] && [ -e "$T/aars/main/$name.aar" ] && continue
    d=$T/aar/$name
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  done
done
java build-tools/AarResFix.java "$T/aar" "$T/aar/_aapt1-fix/res"
res_args+=(-S "$T/aar/_aapt1-fix/res")
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" -J "$T/generated-sources/r" \
  --custom-package "$APP_PKG" --extra-packages "$extra" \
  -F "$T/android/resources.ap_"
echo "android-prepare: $(ls "$T"/aars/main/*.aar 2>/dev/null | wc -l) main AARs, R for $(echo "$extra" | tr : '\n' | wc -l) extra packages"

#!/usr/bin/env bash
# Compiles src/main/res with every AAR's res/ (unpacked by libs/pom.xml) in one aapt call:
# R for the app's packages and each AAR's package, with the same final ids, and the resource
# package that Robolectric loads (named in the generated test_config.properties).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$root/target}
aars=$root/libs/target/aar-res
[ -d "$aars" ] || { echo "run 'mvn -f libs/pom.xml install' first" >&2; exit 1; }
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$target/generated-test-resources/com/android/tools"
packages=com.dx.wechat:com.jt.teamcamera:org.litepal
args=()
for dir in "$aars"/*/; do
    args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages=$packages:$pkg
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
    -A "$root/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" --extra-packages "$packages" -F "$target/app.ap_"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$target/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.jt.microbusiness
EOT

#!/usr/bin/env bash
# Does for the Maven build what Maven cannot do with Android libraries:
#  1. unpacks each AAR in $1, merges all library classes into $2/android-libraries.jar;
#  2. runs Debian's aapt over the app's resources and the AARs' resources: R classes for the app package and for each
#     AAR package, and the resource table that Robolectric reads (named in $2/test-resources/.../test_config.properties),
#     which also holds the app's assets (src/main/assets);
#  3. copies src/main/java and stubs/ into $2/src, less the first-commit files listed in not-built.txt.
set -euo pipefail
libs=$1
gen=$2
root=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$gen"
# the sources are copied anew each time: classes left from files since taken out of the build must not satisfy calls
rm -rf "$root/app/target/classes"
mkdir -p "$gen/aar" "$gen/classes" "$gen/src" "$gen/test-resources/com/android/tools"

res_args=()
packages=()
for aar in "$libs"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$gen/aar/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$gen/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt 1 rejects three things in current AAR resources; these rewrites of the unpacked copies make it pass
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
        find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's#<attr format="[^"]*" (name="android:)#<attr $1#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
for jar in "$libs"/*.jar; do
    unzip -q -o "$jar" -d "$gen/classes" -x 'META-INF/MANIFEST.MF'
done
(cd "$gen/classes" && jar cf "$gen/android-libraries.jar" .)

extra=$(IFS=:; echo "${packages[*]}")
[ -d "$root/src/main/res" ] && res_args=(-S "$root/src/main/res" "${res_args[@]}")
[ -d "$root/src/main/assets" ] && res_args+=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen/src" --extra-packages "$extra" \
    -F "$gen/resources.ap_"

cat > "$gen/test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$gen/resources.ap_
android_custom_package=photoframe.lovecollage.truelove.loveframes
PROPS

cp -r "$root/src/main/java/." "$gen/src/"
[ -d "$root/stubs" ] && cp -r "$root/stubs/." "$gen/src/"
{ grep -v -e "^#" -e "^$" "$root/not-built.txt" || true; } | while read -r file; do
    rm -f "$gen/src/${file#src/main/java/}"
done

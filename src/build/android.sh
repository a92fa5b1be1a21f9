#!/usr/bin/env bash
# Android build step, run by Maven in generate-sources (see pom.xml): puts each unpacked AAR's
# classes on the class path (target/classes), makes R for the app, its modules and every AAR with
# Debian's aapt, and tells Robolectric where the resources are.
set -euo pipefail
target=target
aars=$target/aar
res=$target/aar-res
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
# The R packages the app's own files import; aapt gives each the same ids.
packages=com.garrilix.common:com.garrilix.walk:com.garrilix.answer:com.example.library_mvvm
# and the stand-ins' own R packages.
packages=$packages:com.lxj.xpopup

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen" "$res"
sflags=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name/
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && unzip -qo "$aar" 'classes.jar' 'libs/*' 'AndroidManifest.xml' 'res/*' -d "$dir" || true
  fi
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
  if [ -d "$dir/res" ]; then
    # This aapt is Android 10's: three rewrites of the AARs' values files first.
    rm -rf "${res:?}/$name" && cp -r "$dir/res" "$res/$name"
    find "$res/$name" -path '*/values*' -name '*.xml' -exec sed -i \
      -e '/android:lStar/d' \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e '/<attr .*name="android:/s/ format="[^"]*"//' {} +
    sflags+=(-S "$res/$name")
  fi
done

aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${sflags[@]}" --auto-add-overlay \
  --extra-packages "$packages" -I "$framework" -J "$gen" -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.garrilix.jxcd
PROPS

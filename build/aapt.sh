#!/usr/bin/env bash
# Runs Debian's aapt over the app's resources and every unpacked AAR's res/ (target/aar), writing
# R (for the app and each library package), BuildConfig, the resource APK that Robolectric loads,
# and Robolectric's test_config.properties. Also unpacks the AARs' class jars into one folder.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" "$T/aar-classes" "$T/test-classes/com/android/tools"
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    # aapt v1 reads ids declared as <item type="id">, not the newer <id> tag.
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  fi
done
args=(); pkgs=(vn.zenrebex.driver.prod com.facebook)
for d in $T/aar/*/; do
  case "$d" in *support-core-utils-*|*support-compat-*) skipres=1;; *) skipres=;; esac
  [ -d "$d/res" ] && [ -z "$skipres" ] && args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1 || true)
  [ -n "$pkg" ] && [ -d "$d/res" ] && [ -z "$skipres" ] && pkgs+=("$pkg")
  if [ ! -f "$d/.unjarred" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/aar-classes"
    done
    touch "$d/.unjarred"
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$GEN" -F "$T/resources.ap_" --extra-packages "$extra"
mkdir -p "$GEN/vn/zenrebex/driver"
cat > "$GEN/vn/zenrebex/driver/BuildConfig.java" <<JAVA
package vn.zenrebex.driver;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "vn.zenrebex.driver";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 362351006;
  public static final String VERSION_NAME = "1.8.4";
  public static final int port = 443;
}
JAVA
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=vn.zenrebex.driver
PROPS

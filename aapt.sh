# Run by the build: each AAR's classes go to target/classes; aapt makes the R classes and target/resources.apk.
set -e
cd target
mkdir -p classes r
for aar in aar/*.aar; do
  unzip -qo "$aar" -d "$aar.x"
  [ ! -f "$aar.x/classes.jar" ] || unzip -qo "$aar.x/classes.jar" -d classes -x 'META-INF/*'
  [ ! -d "$aar.x/res" ] || res="$res -S $aar.x/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar.x/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -S ../src/main/res $res \
  -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.apk

#!/bin/sh
# Compiles the classes and packs the resources, under R.java's ids, into target/app.ap_.
set -e
mkdir -p target/classes target/res/values
javac -d target/classes $(find src/main/java -name '*.java')
awk 'BEGIN{print "<resources>"} / class /{t=$(NF-1)} / int /{sub(/;/,"",$6); print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}
  END{print "</resources>"}' src/main/java/com/sollefen/myapp/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_

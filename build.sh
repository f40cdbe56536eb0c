#!/bin/sh
# Links the resources at the ids of the R classes, then runs the tests.
set -e
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp -Dmdep.pathSeparator=' '
cd target
for a in $(cat cp); do
    case $a in
        *.aar) d=${a##*/}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes;;
        *android-all*) all=$a;;
    esac
done
mkdir -p res/values
awk 'BEGIN {print "<resources>"} /class/ {t=$5} / = 0x/ {sub(";","",$6); print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"} END {print "</resources>"}' $(find ../src/main/java -name R.java) > res/values/public.xml
aapt package -f -M ../src/main/AndroidManifest.xml -S res -S ../src/main/res -S recyclerview-1.3.2.aar/res -I $all --auto-add-overlay -F app.ap_
javac -d classes -cp $all -sourcepath ../src/main/java ../stubs/com/unity3d/player/*.java
cd ..
mvn test "$@"

#!/bin/sh -e
# Builds the app and runs its test.
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
npm i --no-save @capacitor/android@3.9.0
C=node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res" P=com.getcapacitor.android
for a in lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] && S="$S -S $d/res"
  find $d -name values.xml -exec sed -i 's/<id name=/<item type="id" name=/' {} +
done
mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $S -A ../src/main/assets -A $C/assets -I lib/android-all-*.jar -J gen -F app.apk --extra-packages $P
rm -r gen/de
J=$(ls lib/*.jar lib/*/classes.jar | tr '\n' :)
javac -d classes -cp $J $(find ../src/*/java $C/java gen -name '*.java')
java -cp classes:../src/test/resources:$J org.junit.runner.JUnitCore de.dranetor.spatzdefendermk.MainActivityTest

#!/usr/bin/env bash
# Writes what tools/fixpoint.py reads: the compile class path (/tmp/javacp.txt), the Kotlin
# compiler's class path (/tmp/kotlinc-cp.txt), the libraries' classes (/tmp/aarclasses) and their
# R classes (/tmp/gen-r). Run from the checkout after a clean `mvn -B -q generate-sources`.
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf /tmp/aarclasses /tmp/gen-r
cp -r target/classes /tmp/aarclasses
cp -r target/generated-sources/r /tmp/gen-r
mvn -B -q dependency:build-classpath -Dmdep.outputFile=/tmp/cp-all.txt -Dmdep.includeScope=compile >/dev/null
tr ':' '\n' < /tmp/cp-all.txt | grep -v '\.aar$' | tr '\n' ':' > /tmp/javacp.txt
echo -n "/tmp/aarclasses" >> /tmp/javacp.txt
M=~/.m2/repository/org/jetbrains
mvn -B -q dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-compiler:1.9.24 >/dev/null
echo -n "$M/kotlin/kotlin-compiler/1.9.24/kotlin-compiler-1.9.24.jar:$M/kotlin/kotlin-stdlib/1.9.24/kotlin-stdlib-1.9.24.jar:$M/kotlin/kotlin-script-runtime/1.9.24/kotlin-script-runtime-1.9.24.jar:$M/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M/annotations/13.0/annotations-13.0.jar" > /tmp/kotlinc-cp.txt

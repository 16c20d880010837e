#!/bin/sh
# Starts the loan server stand-in on 127.0.0.1 (port $1, default 8080).
cd "$(dirname "$0")/../.." || exit 1
mvn -q -o dependency:build-classpath -Dmdep.outputFile=target/server.cp >/dev/null || mvn -q dependency:build-classpath -Dmdep.outputFile=target/server.cp
mkdir -p target/server-classes
javac -encoding UTF-8 -d target/server-classes -cp "$(cat target/server.cp)" stubs/server/loanserver/*.java || exit 1
exec java -cp "target/server-classes:$(cat target/server.cp)" loanserver.LoanServer "${1:-8080}"

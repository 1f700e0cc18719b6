#!/bin/bash
# Starts the stand-in server alone on 127.0.0.1 (default port 8080), after `mvn compile` or `mvn test`:
#   build/server.sh [port]
# Mails go to stubs/server/outbox.txt; the app reaches it with NetUrl.BASE_URL = "http://127.0.0.1:<port>/"
# and Token.Token = StandInServer.TOKEN.
cd "$(dirname "$0")/.."
exec java -cp "target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar" standin.StandInServer "$@"

#!/bin/bash
# Starts the app under Robolectric from its manifest (App, then the launcher activity) against the
# stand-in server, and leaves a picture of the first screen in target/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dsurefire.redirectTestOutputToFile=false
ls -l target/start.png

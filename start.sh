#!/bin/sh
# Starts the game with every mod built so far (after the README's build): ./start.sh [player name]
cd "$(dirname "$0")"
J=$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -1)
CP=$(ls */target/*.jar stubs/target/lib/*.jar 2>/dev/null | tr '\n' ':')
exec "$J/bin/java" -javaagent:stubs/target/stubs-1.0.jar -cp "$CP" net.minecraft.client.main.Main "${1:-Player}"

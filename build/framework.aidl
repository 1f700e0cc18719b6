// Framework types that the app's AIDL files use, for aidl -p: none so far.

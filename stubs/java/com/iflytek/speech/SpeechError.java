package com.iflytek.speech;

// Stand-in for the speech SDK's error type (SDK not served); the stand-in player never fails, so it ends with null.
public class SpeechError {
}

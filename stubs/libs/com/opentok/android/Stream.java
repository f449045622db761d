// Stand-in for the OpenTok SDK, written from the app's calls: a published media stream.
package com.opentok.android;

public class Stream {
    Stream() {
    }
}

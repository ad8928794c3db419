// Stand-in for EmulatorCheckCallback of EasyProtectorLib (com.lahm.library): told what gave an
// emulator away.
package com.lahm.library;

public interface EmulatorCheckCallback {
    void findEmulator(String emulatorInfo);
}

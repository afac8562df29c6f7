// Stand-in for the CPU-info native library's CpuDataNativeProvider: loads no native code; getCpuName reads the CPU
// model from /proc/cpuinfo ("model name", "Hardware" or "Processor"), else answers os.arch.
package com.hncj.android.sysinfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class CpuDataNativeProvider {
    public static final CpuDataNativeProvider INSTANCE = new CpuDataNativeProvider();

    private CpuDataNativeProvider() {
    }

    public static void initLibrary() {
    }

    public static String getCpuName() {
        String[] keys = {"model name", "Hardware", "Processor"};
        String[] found = new String[keys.length];
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                for (int i = 0; i < keys.length; i++) {
                    if (found[i] == null && keys[i].equals(key) && !value.isEmpty()) {
                        found[i] = value;
                    }
                }
            }
        } catch (IOException e) {
            // No /proc/cpuinfo: fall back to os.arch below.
        }
        for (String value : found) {
            if (value != null) {
                return value;
            }
        }
        return System.getProperty("os.arch", "");
    }
}

/*
 * Reports total and free bytes of internal storage. On API 29 and above it asks
 * StorageStatsManager about the first volume whose description contains "internal", ignoring case.
 * Below API 29 it reads StatFs block counts for the data directory. The result stays 0 when no
 * volume matches, when either service is null, or when the stats call throws. It is -1 when the
 * data directory is null.
 */
package com.ralrovo.softwareupdate.storage;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class StorageHelper {

    /**
     * Projection for a content query that returns the sum of the _size column as a single column.
     */
    public static final String[] SIZE_PROJECTION = new String[]{"sum(_size)"};

    public static long getTotalMemory(Context mContext) {
        long totalMemory = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StorageStatsManager storageStatsManager = (StorageStatsManager) mContext.getSystemService(Context.STORAGE_STATS_SERVICE);
            StorageManager storageManager = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);
            if (storageManager != null && storageStatsManager != null) {
                List<StorageVolume> volumes = storageManager.getStorageVolumes();
                for (StorageVolume storageVolume : volumes) {

                    // The match depends on the volume's user-visible description text containing
                    // "internal".
                    if (storageVolume.getDescription(mContext).toLowerCase().contains("internal")) {
                        String uuidStr = storageVolume.getUuid();
                        // A volume with no UUID maps to StorageManager.UUID_DEFAULT, the primary
                        // volume.
                        UUID uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
                        try {
                            System.out.println("StorageHelper.getTotalInternal storage:" + uuid + " : " + storageVolume.getDescription(mContext) + " : " + storageVolume.getState());
                            // If getTotalBytes throws, the catch below leaves totalMemory at 0.
                            totalMemory = storageStatsManager.getTotalBytes(uuid);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only the first internal volume is used
                        break;
                    }
                }

            }
        } else {
            long totalBlocks = -1, blockSize = -1;

            File path = Environment.getDataDirectory();
            if (path != null) {
                StatFs stat = new StatFs(path.getPath());
                blockSize = stat.getBlockSize();
                totalBlocks = stat.getBlockCount();
                // Both factors are long, so the product does not overflow int. For example,
                // 2,000,000 blocks × 4096 bytes = 8,192,000,000 bytes.
                totalMemory = totalBlocks * blockSize;
            } else {
                // -1 marks a missing data directory, which is distinct from the 0 returned when
                // the API 29+ path fails.
                totalMemory = -1;
            }
        }
        return totalMemory;
    }

    /**
     * Follows the same volume selection as getTotalMemory, but asks for free bytes.
     */
    public static long getAvailableMemory(Context mContext) {
        long availMemory = 0;
        System.out.println("StorageHelper.getAvailableMemory " + Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StorageStatsManager storageStatsManager = (StorageStatsManager) mContext.getSystemService(Context.STORAGE_STATS_SERVICE);
            StorageManager storageManager = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);
            if (storageManager != null && storageStatsManager != null) {
                List<StorageVolume> volumes = storageManager.getStorageVolumes();
                for (StorageVolume storageVolume : volumes) {
                    System.out.println("StorageHelper.getAvailableInternal " + storageVolume.getDescription(mContext));
                    if (storageVolume.getDescription(mContext).toLowerCase().contains("internal")) {
                        String uuidStr = storageVolume.getUuid();
                        UUID uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
                        try {
                            System.out.println("StorageHelper.getTotalInternal storage:" + uuid + " : " + storageVolume.getDescription(mContext) + " : " + storageVolume.getState());
                            // If getFreeBytes throws, the catch below leaves availMemory at 0.
                            availMemory = storageStatsManager.getFreeBytes(uuid);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only the first internal volume is used
                        break;
                    }
                }

            }
        } else {

            long blockSize = -1, availableBlocks = -1;

            File path = Environment.getDataDirectory();
            if (path != null) {
                StatFs stat = new StatFs(path.getPath());
                blockSize = stat.getBlockSize();
                // Counts the free blocks available to applications, which can be fewer than all
                // free blocks. The product with blockSize is taken in long.
                availableBlocks = stat.getAvailableBlocks();
                availMemory = availableBlocks * blockSize;
            } else {
                availMemory = -1;
            }
        }


        return availMemory;
    }


}

// Stand-in for BluetoothKit (not served): one GATT service and its characteristics.
package com.inuker.bluetooth.library.model;

import java.util.List;
import java.util.UUID;

/**
 * Holds one service's UUID and characteristics; containsCharacter matches characteristic UUIDs
 * with equals.
 */
public class BleGattService {
    private final UUID uuid;
    private final List<BleGattCharacter> characters;

    public BleGattService(UUID uuid, List<BleGattCharacter> characters) {
        this.uuid = uuid;
        this.characters = characters;
    }

    public UUID getUUID() {
        return uuid;
    }

    public List<BleGattCharacter> getCharacters() {
        return characters;
    }

    public boolean containsCharacter(UUID character) {
        for (BleGattCharacter c : characters) {
            if (c.getUuid().equals(character)) {
                return true;
            }
        }
        return false;
    }
}

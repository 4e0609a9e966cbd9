/*
 * Makes random UUIDs as 32 characters by stripping the hyphens.
 */
package util.uuid;

import java.util.UUID;

public class UuidUtil {
    public static String randomUuid() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString().replace("-", "");
    }
}

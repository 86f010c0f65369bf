/*
 * Holds the attributes of one ASM file as public strings: identity, type, size, dates, link and
 * directory flags, extent zones, ownership and permissions, plus the disk group type and ASM
 * version. Every field starts as an empty string rather than null.
 */
package oracle.sysman.emo.adm.osm;

import oracle.sysman.emSDK.admObj.Attributes;

public class FileAttributes extends Attributes
{
    public String fileNum = "";
    public String fileName = "";
    public String type = "";
    public String redundancy = "";
    public String blockSize = "";
    public String blocks = "";
    public String size = "";
    public String striped = "";
    public String creationDate = "";
    public String modificationDate = "";
    public String systemLink = "";
    public String isDir = "";
    public String isSystem = "";
    public String systemName = "";

    public String primaryExtentZone = "";
    public String mirrorExtentZone = "";

    public String owner = "";
    public String group = "";
    public String ownerPermission = "";
    public String groupPermission = "";
    public String otherPermission = "";

    public String dgType = "";
    public String asmVersion = "";
}

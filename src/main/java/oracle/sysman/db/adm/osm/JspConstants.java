package oracle.sysman.db.adm.osm;

/**
 * Names shared by the ASM pages and their views. The controllers and the disk group bean implement
 * it; they use no name of it yet.
 */
public interface JspConstants
{
}

package oracle.sysman.emo.adm.schema.table;

/**
 * The XMLType storage constants shared by the XMLType attributes, initializers and command
 * handler; their storage types are spelled out ("BINARY", "OBJECT-RELATIONAL", "CLOB"), so none
 * are declared yet.
 */
public interface XmlTypeConstants
{
}

package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emo.adm.schema.utilities.IOTAttributes;

/**
 * The IOT attributes of a table (pct threshold, including column, overflow segment, mapping
 * table and key compression), as the table's attributes hold them.
 */
public class TableIOTAttributes extends IOTAttributes
{
}

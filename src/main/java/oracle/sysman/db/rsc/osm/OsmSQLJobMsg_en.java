/*
 * Adds no entries, so English locales resolve to the inherited default text.
 */
package oracle.sysman.db.rsc.osm;

public class OsmSQLJobMsg_en extends OsmSQLJobMsg {
}

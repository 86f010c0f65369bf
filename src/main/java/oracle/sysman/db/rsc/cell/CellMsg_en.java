/*
 * Gives an en locale a bundle class that inherits getContents, so it serves the rows of CellMsg
 * unchanged.
 */
package oracle.sysman.db.rsc.cell;

public class CellMsg_en extends CellMsg {
}

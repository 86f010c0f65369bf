package oracle.sysman.emo.util.rec.ftb;

/**
 * One row operation of a transaction to flash back: the table it changed,
 * the operation and the SQL that undoes it.
 */
public class TxnOperation
{
  public String tableOwner;
  public String tableName;
  public String operation;
  public String undoSQL;
}

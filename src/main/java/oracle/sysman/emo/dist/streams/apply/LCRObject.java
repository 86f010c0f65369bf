/*
 * Plain holder for one logical change record: source database, object name, owner, operation type,
 * LCR type, message number, and old and new column counts. LCRList.populate reads every getter
 * into one row, wrapping the message number in a Long and turning both counts into strings.
 */
package oracle.sysman.emo.dist.streams.apply;

public class LCRObject implements Cloneable 
{

  /*
   ********* Member Variables ***********************
   */

  // Source database
  private String srcDB;

  // Object name
  private String objectName;

  // Owner
  private String owner;

  // Operation type
  private String operationType;

  // LCR Type
  private String lcrType;    

  // Message number
  private int messageNumber=0;
  

    // Old Column count
  private int oldColCnt=0;

    // New Column count
  private int newColCnt=0;
  
  /**
   * Returns 0 until setMessageNumber is called; LCRList stores this value as a Long for numeric
   * sorting.
   */
  public int getMessageNumber() {
    return messageNumber;
  }

  public void setMessageNumber(int msgnum) {
    messageNumber = msgnum;
  }
  
  public int getOldColCnt() {
    return oldColCnt;
  }

  /**
   * Stores the old column count as given; LCRList shows it through String.valueOf, so 3 appears as
   * "3".
   */
  public void setOldColCnt(int msgnum) {
    oldColCnt = msgnum;
  }

  public int getNewColCnt() {
    return newColCnt;
  }

  public void setNewColCnt(int msgnum) {
    newColCnt = msgnum;
  }


    /* ***********Source DB Getter/Setter *************/
  public String getSrcDB() {
    return srcDB;
  }

  public void setSrcDB(String db) {
    srcDB = db;
  }

    /*
     *
     ***** objectName Getter/Setter ****************
     */
  public String getObjectName() {
    return objectName;
  }

  public void setObjectName(String name) {
    objectName = name;
   }


    /*
     *
     ***** Owner Getter/Setter ****************
     */
  public String getOwner() {
    return owner;
  }

  public void setOwner(String name) {
    owner = name;
   }

    /*
     *
     ***** operationType Getter/Setter ****************
     */
  public String getOperationType() {
    return operationType;
  }

  public void setOperationType(String type) {
    operationType = type;
   }


    /*
     *
     ***** LCR Type Getter/Setter ****************
     */
  public String getLcrType() {
    return lcrType;
  }

  public void setLcrType(String type) {
    lcrType = type;
   }


}

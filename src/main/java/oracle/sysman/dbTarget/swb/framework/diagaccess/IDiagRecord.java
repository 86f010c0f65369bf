package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * Base inteface for all persistent property interfaces.
 * It offers functionality to query property values based on the internal property index.
 */
public interface IDiagRecord
{
  /**
   * Returns property by its index.
   */
  Object getProperty(int num)
    throws DiagException;

  /**
   * Returns string property by its index.
   */
  String getStrProperty(int num)
    throws DiagException;

  /**
   * Returns interger property by its index.
   */
  int getIntProperty(int num)
    throws DiagException;

  /**
   * Returns long property by its index.
   */
  long getLongProperty(int num)
    throws DiagException;

  /**
   * Returns timestamp property by its index.
   */
  Date getTimestampProperty(int num)
    throws DiagException;

  /**
   * Updates specified property.
   */
  void setProperty(int num, Object val)
    throws DiagException;

  /**
   * Updates string property
   * @param num property index
   * @param str new value
   */
  void setStrProperty(int num, String str)
    throws DiagException;

  /**
   * Updates int property
   * @param num property index
   * @param n new value
   */
  void setIntProperty(int num, int n)
    throws DiagException;

  /**
   * Updates long property
   * @param num property index
   * @param n new value
   */
  void setLongProperty(int num, long n)
    throws DiagException;

  /**
   * Updates timestamp property
   * @param num property index
   * @param tm new value
   */
  void setTimestampProperty(int num, Date tm)
    throws DiagException;

  /**
   * Compares two instance of persistent object for a given property
   * @param obj object to compare
   * @param propIndex index of the property to compare
   *
   * @return comparison result
   */
  int compare(Object obj, int propIndex)
    throws DiagException;

  /**
   * Version of the schema the record was read with.
   */
  float getSchemaVersion();

  /**
   * Name of the relation the record belongs to.
   */
  String getRelationName();

  /**
   * The record itself, for wrappers that hand on their record.
   */
  IDiagRecord getRecord();
}

package oracle.sysman.emo.rep.sql;

import java.util.Comparator;

/**
* To compare two SqlEntity by hash value first, then, address, then child number.
*/
public class SqlEntityComparator implements Comparator
{
  private static SqlEntityComparator m_comparator = null;

  private SqlEntityComparator()
  {
  }

  public static SqlEntityComparator getSqlEntityComparator()
  {
    if (m_comparator == null)
      m_comparator = new SqlEntityComparator();
      
    return m_comparator;
  }

  /**
   * Compares two SqlEntity objects for order.
   * @param o1 the Object to be compared.
   * @param o2 the Object to be compared.
   *
   * @return the result of comparing hash values, then addresses, then child numbers;
   *         0 if either object is null.
   */
  public int compare(Object o1, Object o2)
  {
      int result;
      SqlEntity sql1 = (SqlEntity)o1;
      SqlEntity sql2 = (SqlEntity)o2;
      // If either entity is null, the result is 0, so null counts as equal to anything.
      if (sql1 != null && sql2 != null)
      {
        String hashValue1 = sql1.getHashValue();
        String hashValue2 = sql2.getHashValue();

        // Hash values and addresses compare as strings, not numbers, so "10" sorts before "9".
        // Both values must be non-null.
        result = hashValue1.compareTo(hashValue2);
        if (result != 0)
          return result;

        String address1 = sql1.getAddress();
        String address2 = sql2.getAddress();

        result = address1.compareTo(address2);
        if (result != 0)
          return result;
          
        // compare child number
        int childNumber1 = sql1.getChildNumber();
        int childNumber2 = sql2.getChildNumber();

        // Child numbers compare numerically.
        result = (childNumber1 > childNumber2)?1:(childNumber1 < childNumber2)?-1:0;
        if (result != 0)
          return result;
      }
      return 0;
  }

  /**
   * Indicates whether some other object is "equal to" this Comparator. 
   * This method must obey the general contract of Object.equals(Object). 
   * @return true if obj is a SqlEntityComparator.
   */
  public boolean equals(Object obj)
  {
    // The comparator holds no state, so any two instances count as equal.
    if (obj instanceof SqlEntityComparator)
    {
      return true;
    }
    else
    {
      return false;
    }
  }
}

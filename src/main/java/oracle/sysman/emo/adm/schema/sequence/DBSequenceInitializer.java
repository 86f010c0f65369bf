package oracle.sysman.emo.adm.schema.sequence;

import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The DbsequenceInitializer is an EMInitializer class used for initializing
 * captured data of sequence into the sequence object.
 *
 */
public class DBSequenceInitializer extends EMObjectInitializer
{

    // *****************
    // C L A S S  MEMBERS
    // *****************

    private static DBSequenceInitializer s_instance = null;

    // *****************
    // P U B L I C  STATIC METHODS
    // *****************

    /**
     * Returns the initializer; the database version is not used.
     */
    public static EMObjectInitializer getInitializer(String dbVersion)
      {
          // don't actually care about the database version
          return getInstance();
    }

    public static DBSequenceInitializer getInstance()
    {
        if (s_instance == null)
            s_instance = new DBSequenceInitializer();
        return s_instance;
    }

    // *****************
    // P U B L I C  METHODS
    // *****************

    /**
     * Initialize the sequence.
     * @param attribute the attributes to be initialized
     * @param con the database connection used to get the sequence information
     * @exception AdminObjectException if an error was encountered
     */
    public void initialize (Attributes attribute, EMConnection con)
            throws AdminObjectException
    {

        SequenceAttributes seqAttr = (SequenceAttributes) attribute;
        initializeGeneral(seqAttr, con); // Initialize the general attributes

    }

    // *****************
    // P R I V A T E   METHODS
    // *****************

    /**
     * Initialize the general attributes of a seqence. The
    method performs the database calls to retreive the information.
     * @param attribute the attributes to be initialized
     * @param con the database connection
     * @exception AdminObjectException if an error was encountered
     */
    private void initializeGeneral(Attributes attribute,
                                   EMConnection con) throws AdminObjectException
      {
          PreparedStatement stmt = null;
          ResultSet result = null;

          // Update the given sequenceAttributes to get the job done
          try
          {
              SequenceAttributes seqatt = (SequenceAttributes) attribute;
              int i = 1;

              if (con == null)
                  throw new SQLException();

              // Obtain the sequence attributes
              stmt = con.prepareStatement("" +
                  "SELECT min_value, " +
                  " max_value, " +
                  " increment_by, " +
                  "cycle_flag, " +
                  "order_flag, " +
                  "cache_size, " +
                  "last_number " +
                  "FROM sys.dba_sequences WHERE sequence_owner = ? AND sequence_name = ?");

              stmt.setString(i++, seqatt.m_schemaName);
              stmt.setString(i++, seqatt.name);

              result = stmt.executeQuery();

              if (result.next())
              {
                  initializeGeneral(result, seqatt);
              }
          }
          catch (SQLException e)
          {
              throw new AdminObjectException("Failed initialize view object: " +
                  e.getMessage());
          }
          finally
          {
              JDBCUtil.close(stmt, result);
          }
      }

    /**
     * Initialize the general attributes from the result set.
     * @param result the result set
     * @param current the attributes to be initialized
     * @exception AdminObjectException if an error was encountered
     */
    private void initializeGeneral(ResultSet result,
                                   SequenceAttributes current) throws
      AdminObjectException
    {
        try
        {
            current.m_minval = result.getString(1);
            current.m_maxval = result.getString(2);
            setUnlimitedForMinMaxVals(current); //Substitute Unlimited for jumbo numbers.
            current.m_interval = result.getString(3);

            if (result.getString(4).equals("Y"))
                current.m_cycle = true;
            else
                current.m_cycle = false;

            if (result.getString(5).equals("Y"))
                current.m_order = true;
            else
                current.m_order = false;

            current.m_cache = result.getInt(6);
            if (current.m_cache == 0)
                current.m_useCache = false;
            else
                current.m_useCache = true;

            current.m_last = result.getString(7);
        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed initialize Sequence object: " +
                e.getMessage());
        }
    }

    private void setUnlimitedForMinMaxVals(SequenceAttributes current)
    {
        final BigInteger MINVAL = new BigInteger("-99999999999999999999999999");
        final BigInteger MAXVAL = new BigInteger("999999999999999999999999999");

        ResourceBundle rb = ResourceBundle.getBundle(
            DBObjectMsg.class.getName(),
            getLocale()); // To get string for "Unlimited"

        final String UNLIMITED = rb.getString("UNLIMITED");

        // If either the Min Val or Max Val of a sequence is a jumbo number
        // (which is nothing but an unlimited outside of the scope of the
        // EM seq. form), set it to the localized "Unlimited" string and
        // set the matching boolean flag in the attributes class.
        // If other than that jumbo number, store the number directly.

        if (new BigInteger(current.m_minval).compareTo(MINVAL) <= 0)
        {
            current.m_minval = UNLIMITED;
            current.m_useUnlimitedMinVal = true;
        }
        if (new BigInteger(current.m_maxval).compareTo(MAXVAL) >= 0)
        {
            current.m_maxval = UNLIMITED;
            current.m_useUnlimitedMaxVal = true;
        }
    }

}

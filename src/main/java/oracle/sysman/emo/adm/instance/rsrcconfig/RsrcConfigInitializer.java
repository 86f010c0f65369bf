/*
 * Loads resource plan state into RsrcConfigAttributes for RsrcConfigBean through one lazily
 * created shared instance. initialize first collects every plan name whose status is not PENDING,
 * then reads the top plan in use and sets hasActivePlan. Each query closes its statement and
 * result set in finally. SQL errors are rethrown as AdminObjectException carrying only the
 * message.
 */
package oracle.sysman.emo.adm.instance.rsrcconfig;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RsrcConfigInitializer extends EMObjectInitializer
{
    private static RsrcConfigInitializer m_rsrcConfigInitializer = null;

    public static RsrcConfigInitializer getInstance() 
    {
        // The instance is created on first request and reused afterwards; it holds no per-call
        // state.
        if (m_rsrcConfigInitializer == null)
        {
            m_rsrcConfigInitializer = new RsrcConfigInitializer();
        }
        return m_rsrcConfigInitializer;
    }

    private RsrcConfigInitializer()
    {
    }

    public void initialize(Attributes attributes, EMConnection con) throws AdminObjectException 
    {
        RsrcConfigAttributes rsrcConfigAttributes = (RsrcConfigAttributes) attributes;

		initAvailPlans(rsrcConfigAttributes, con);
		initActivePlan(rsrcConfigAttributes, con);
    }

	private void initAvailPlans(RsrcConfigAttributes rsrcConfigAttributes, EMConnection con)
	throws AdminObjectException
	{
			PreparedStatement stmt = null;
			ResultSet rs = null;
			try 
			{
				stmt = con.prepareStatement(RsrcConfigSQLList.AvailPlans);

				rs = stmt.executeQuery();
				// Names are appended to the existing vector, which is not cleared first, so each
				// call adds to whatever the attributes already hold.
				while (rs != null && rs.next())
				{
					rsrcConfigAttributes.availPlans.addElement(rs.getString(1));
				}
			} 
			catch (SQLException e) 
			{ 
				throw new AdminObjectException(e.getMessage()); 
			}
			finally
			{  			  
				JDBCUtil.close(stmt, rs);
			}
	}

	private void initActivePlan(RsrcConfigAttributes rsrcConfigAttributes, EMConnection con)
	throws AdminObjectException 
	{
			PreparedStatement stmt = null;
			ResultSet rs = null;
			try 
			{
				stmt = con.prepareStatement(RsrcConfigSQLList.ActivePlan);
				rs = stmt.executeQuery();
				// At most one row is read. With none, activePlan and hasActivePlan keep their
				// prior values, which for new attributes means hasActivePlan stays false.
				if (rs != null && rs.next()) 
				{      
					rsrcConfigAttributes.activePlan = rs.getString(1);
					rsrcConfigAttributes.hasActivePlan = true;
				}
			} 
			catch (SQLException e) 
			{ 
				throw new AdminObjectException(e.getMessage()); 
			} 
			finally
			{  
				JDBCUtil.close(stmt, rs);
			}
	}
}

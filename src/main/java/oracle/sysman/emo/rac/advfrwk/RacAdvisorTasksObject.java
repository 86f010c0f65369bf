package oracle.sysman.emo.rac.advfrwk;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisorTasksDataSource;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisorTasksObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 *  Business Bean of the Advisor Tasks.
 *  Stores all the business logic and data model information required for rendering the associated views.
 */
public class RacAdvisorTasksObject extends AdvisorTasksObject
{

  private ArrayList   m_insts      = null;
  private RacInstsDS  m_instsDS    = null;

  /**
   * Instances are loaded once, when the object is built.
   */
  public RacAdvisorTasksObject( EMConnection con ) {
    super( con );
    initInsts( con ); 
  }

  public void initInsts( EMConnection con ) {
    // Created before the null check, so m_insts is an empty list rather than null when there is no
    // connection.
    m_insts      = new ArrayList();
    PreparedStatement stmt = null ;
    ResultSet result = null;

    if ( con == null ) {
      return;
    }

    String sql = "" ;
    try {
      sql = "select instance_name, instance_number, host_name from gv$instance" ; 
      stmt = con.prepareStatement( sql );
      result = stmt.executeQuery();
      while(result.next()) {
        // Row layout is {instance name, instance number, host name}. The number is read as a
        // string.
        Object[] row = new Object[3];
        row[0] = result.getString( 1 ); //instance name
        row[1] = result.getString( 2 ); //instance number
        row[2] = result.getString( 3 ); //host name
        m_insts.add(row);
      }
    }
    catch( SQLException e ) {
      // On error, rows read before the failure stay in m_insts.
      RacTargetUtil.logStackTrace(s_log,"ERROR in RacAdvisorTasksObject.initInsts(): " + e.toString(),e);
      return;
    }
    finally {
      JDBCUtil.close( stmt, result );
    }
  }

  public RacInstsDS getRacInstsDS()
  {
    //Called to instantiate when Instances are chosen to be
    //displayed for different DB. So, should create a new
    //instance of racinstds with future required contents.
    if(m_instsDS == null)
    {
      if(m_insts != null)
      {
        // The first call builds the data source from the instance rows and sorts it by instance
        // name, ascending.
        m_instsDS = new RacInstsDS( m_insts );
        m_instsDS.setLocale( getLocale() );
        m_instsDS.setIndexOfFirstVisibleRow( 0 );
        m_instsDS.sort( 0, true );
      }
      else
      {
        m_instsDS = new RacInstsDS( new ArrayList() );
      }
    }
    else
    {
      //However, DS already exists. Just set the new elements into that.
      m_instsDS.setObjects(m_insts);
    }
    return m_instsDS;
  }

  public void setRacInstsDS( RacInstsDS instsDS )
  {
    m_instsDS = instsDS;
  }

  public void setSelectedIndex( int selectedIndex )
  {
    m_selectedIndex = selectedIndex;
  }

  public int getSelectedIndex( )
  {
    return m_selectedIndex;
  }

  @Override
  public AdvisorTasksDataSource getAdvisorTasksDataSource()
  {
    // Created lazily and always typed as rac_database.
    if(m_advisorTasksDS == null)
    {
      m_advisorTasksDS = new AdvisorTasksDataSource();
      m_advisorTasksDS.setTargetType("rac_database");
    }
    return m_advisorTasksDS;
  }


  //private fields
  private int m_selectedIndex = 0;
  private static Category s_log = 
  Category.getInstance("db.rac");
}

package oracle.sysman.emo.rac.clscfg;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emo.rac.mbrfrsh.MemberRefreshREPUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.xml.sax.SAXException;

/**
 * <p> This class is designed to collect cluster data.</p>
 */
public class ClusterCFG
{
  public static final String   CLUSTER_TYPE           = "cluster";
  public static final String   SIHA_TYPE           = "has";
  public static final String   HOST_TYPE           = "host";
  public static final String   AS_CLUSTER_MEMBER = "cluster_member";  
  public static final String   PROP_CRSHOME           = "OracleHome";
  public static final String   PROP_CLUSTERNAME        = "ClusterName";
  public static final String   PROP_SCANNAME   = "scanName"; 
  public static final String   PROP_SCANPORT   = "scanPort"; 
  public static final String   PROP_EONSPORT   = "eonsPort"; 
  
  /**
   * Edit modes kept in m_editMode. The constructors choose ADD or UPDATE, and only setInDeleteMode
   * sets DELETE.
   */
  protected static final short EDIT_MODE_ADD          = 0;
  protected static final short EDIT_MODE_UPDATE       = 1;
  protected static final short EDIT_MODE_DELETE       = 2;
  
  /* Cluster edit mode */
  protected short              m_editMode;
  protected String m_clusterName = null;
  protected String m_crsHome = null;
  protected String m_propClsName = null;
  protected String m_orgCrsHome = null;
  
  /*------------------------------*/    
  /* Host Information             */
  /* ---------------------------- */  
  /* The following vector stores the existing hosts of the cluster. */
  protected Vector  m_clusterHosts   = null;
  protected Vector  m_availHosts     = null; /* remove/add cluster host mode */
  protected Vector  m_selHosts       = null;
  protected Vector m_allHosts = null;
  protected Hashtable m_emdUrls = null;

  
  protected String m_scanName = null;
  protected String m_scanPort = null;
  protected String m_EONSPort = null;
  protected String m_hasTargetHost = null;
  protected String m_targetType = null;
  
  /*------------------------------*/
  /*  Everything else             */
  /* ---------------------------- */
  /* this hash table maintains a reference between host and cluster.
     <hostname, clustername>
  */
  protected Hashtable m_hostClusterMap = null;

  /* a list of all existing clusters */
  protected Vector m_allClusters = null;

   /* this hash table maintains a reference between siha and host locates.
     <hostname, sihaTargetName>
  */
  protected Hashtable m_hostSihaMap = null;

  /* a list of all existing siha targets */
  protected Vector m_allSihas = null;


  /* Creates a new configuration in add mode */
  public ClusterCFG()
  {
    m_editMode = EDIT_MODE_ADD;
  }

  /**
   * @param clsname String The target name.
   * ClusterCFG initiated when continuation of add/delete host to
   * an existing cluster. It could be the name for either a cluster or a siha.
   */
  public ClusterCFG( String clsname )
  {
    // A null name means a new cluster, so add mode is used.
    m_clusterName = clsname;
    if (clsname != null )
    {
      m_editMode = EDIT_MODE_UPDATE;
    }
    else
    {
      /* Cluster name is null, this means it is new */
      m_editMode = EDIT_MODE_ADD;
    }
  }

   /*------------------------------*/
  /* Initializations              */
  /* ---------------------------- */
  /**
   *  Initialize the data. (Wizard continues)
   * Get target data
   *  @param repCon - a repository connection
   */
  public void initialize( Connection repCon ) throws SQLException, SAXException
  {
    /* First, reset the host lists */
    m_selHosts = new Vector();
    // All host lists are rebuilt, so calling this again drops any earlier selection.
    m_availHosts = new Vector();
    m_allHosts = new Vector();
    m_emdUrls = new Hashtable();

    m_clusterHosts = new Vector();
    
    if ( m_clusterName != null )
    { 
      // m_targetType must be set before this call. It selects both the repository lookup and the
      // host branch below.
      TargetInstance cls =
      MemberRefreshREPUtil.getTargetFromRep( repCon, m_targetType, m_clusterName ); 

      if ( cls == null )
      {
        /* Something wrong. The cluster target should exist in the repository */
        throw new SQLException( m_clusterName + " is not found in the repository.");      
      }

      m_orgCrsHome = cls.getProperty(PROP_CRSHOME);
      // The repository value is kept in m_orgCrsHome so getCRSHomeChanged can compare edits
      // against it.
      m_crsHome = m_orgCrsHome;

      m_propClsName = cls.getProperty(PROP_CLUSTERNAME);
      // An empty or missing ClusterName property falls back to the target name.
      if(m_propClsName == null || m_propClsName.equals(""))
      {
        m_propClsName = m_clusterName;
      }

      m_scanPort = cls.getProperty(PROP_SCANPORT);
      m_scanName = cls.getProperty(PROP_SCANNAME);
      m_EONSPort = cls.getProperty(PROP_EONSPORT);

      // Only cluster targets have member hosts. Any other type takes the single host of the
      // target.
      if(CLUSTER_TYPE.equals(m_targetType))
      {
          Vector hstVec = MemberRefreshREPUtil.getChildTargetsFromRep( repCon, CLUSTER_TYPE, m_clusterName );
          for ( int i = 0; i < hstVec.size(); i++ )
          {
            String hst = ((TargetInstance)hstVec.elementAt( i )).getName();
            m_clusterHosts.addElement( hst );
          }
          /* The first selected host list is the existing host. */
          m_selHosts.addAll( m_clusterHosts );
      }
      else
      {
        /* Get the single host. */
        m_hasTargetHost = MemberRefreshREPUtil.getSihaHostNameFromRep( repCon , m_clusterName);
      }
    }

    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {       
      stmt = 
        repCon.prepareStatement("SELECT target_name, emd_url FROM mgmt_targets WHERE target_type = 'host' order by target_name");


      result = stmt.executeQuery();
      while(result.next())
      {
        String hst = result.getString(1);
        String emd = result.getString(2);
        // Hosts without a name or an EMD URL are skipped, so every listed host has a URL in
        // m_emdUrls.
        if ( hst == null || emd == null )
        {
          continue;
        }
        m_availHosts.addElement( hst );
        m_allHosts.addElement( hst );
        m_emdUrls.put( hst, emd);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    // Members are removed from the available hosts only after every host is loaded. The re-sort
    // uses Java string order, which may differ from the database's ORDER BY.
    if(CLUSTER_TYPE.equals(m_targetType))
    {
      for ( int i = 0; i < m_selHosts.size(); i++ )
      {
        m_availHosts.remove( m_selHosts.elementAt(i));
      }
      Collections.sort( m_availHosts );
      Collections.sort( m_selHosts );
    }    
  }


  /**
   * Returns the elements of vec1 that are not in vec2, in vec1 order, with duplicates kept.
   * Example: [a,b,c] and [b] give [a,c].
   */
  protected Vector getExcludedElements( Vector vec1, Vector vec2 )
  {
    Vector rst = new Vector();
    if ( vec2.size() == 0 )
    {
      rst.addAll( vec1 );
    }
    else
    {
      for ( int i = 0; i < vec1.size(); i++ )
      {
        Object o = vec1.elementAt( i );
        if ( !vec2.contains(o) )
        {
          rst.addElement(o);
        }
      }
    }

    return rst;
  }

  public Vector getDeletedHosts()
  {
    // Existing members that are no longer selected.
    return getExcludedElements( m_clusterHosts, m_selHosts );
  }

  public Vector getAddedHosts()
  {
    // For non-cluster targets the result always has one element, the host of the target, which may
    // be null.
    if(CLUSTER_TYPE.equals(m_targetType))
    {
      return getExcludedElements( m_selHosts, m_clusterHosts );
    }
    else
    {
      Vector v = new Vector();
      v.addElement(getHasTargetHost());
      return v;
    }
  }

  /**
   * Sets cluster name. Cluster name is disable in update mode. So, only add mode can
   * call this method.
   */
  public void setClusterName( String s )
  {
    // Ignored outside add mode, so an existing target's name cannot be changed.
    if ( m_editMode == EDIT_MODE_ADD )
    {
      if (s != null )
        s = s.trim();
      m_clusterName = s;
    }
  }

  /**
   * @return Gets cluster name.
   */
  public String getClusterName()
  {
    return m_clusterName;
  }

  /**
   * Sets Oracle Home, where CRS is installed, property.
   */
  public void setCRSHome( String s )
  {
    if (s != null )
      s = s.trim();

    m_crsHome = s;
  }

  /**
   * @return Gets Oracle Home, where CRS is installed, property.
   */
  public String getCRSHome()
  {
    return m_crsHome;
  }

  /* Return true if the crs home property dosen't match what's in the repository. */
  public boolean getCRSHomeChanged()
  {

    // Null and "" count as the same value. Original "" with current null gives false. Original
    // "/u01" with current null gives true.
    if ( m_orgCrsHome == null || m_orgCrsHome.equals("") )
    {
      if ( m_crsHome != null && !m_crsHome.equals("") )
      {
        return true;
      }
      return false;
    }

    return (!m_orgCrsHome.equals(m_crsHome));
  }


  /**
   *
   * @param v Vector A list of available hosts
   */
  public void setAvailHosts( Vector v )
  {
    // Sorts the caller's vector in place. Null is accepted and left unsorted.
    m_availHosts = v;
    if ( m_availHosts != null )
    {
      Collections.sort( m_availHosts );
    }
  }

  /**
   * @return Vector A list of available hosts
   */
  public Vector getAvailHosts()
  {
    return m_availHosts;
  }

  /**
   * @return Vector all existing avail hosts in the system
   */
  public Vector getAllHosts()
  {
    return m_allHosts;

  }

  /**
   * @param v Vector A list of selected hosts
   */
  public void setSelHosts( Vector v )
  {

    m_selHosts = v;
    if ( m_selHosts != null )
    {
      Collections.sort( m_selHosts );
    }

  }

  /**
   * @return Vector A list of selected hosts
   */
  public Vector getSelHosts()
  {
    return m_selHosts;
  }


  /**
   * @return Hashtable, key=host name, value=cluster name.
   */
  public Hashtable getHostClusterMap()
  {
    return m_hostClusterMap;
  }


  /**
   * @return Vector a list of existing clusters in the system
   */
  public Vector getAllClusters()
  {
    return m_allClusters;
  }

  /**
   *
   * @return Hashtable host and siha mapping
   */
  public Hashtable getHostSihaMap()
  {
    return m_hostSihaMap;
  }

  /**
   * @return Vector a list of existing siha in the system
   */
  public Vector getAllSihas()
  {
    return m_allSihas;
  }  

  public void initAllClusterNHosts( Connection repCon ) throws SQLException
  {
    
    PreparedStatement stmt = null;
    ResultSet result = null;

    PreparedStatement sihaStmt = null;
    ResultSet sihaResult = null;

    // Rebuilt on every call. A host listed under several clusters keeps the cluster from the last
    // row read.
    m_hostClusterMap = new Hashtable();
    m_allClusters = new Vector();
    m_hostSihaMap = new Hashtable();
    m_allSihas = new Vector();    
    try
    {
      stmt =
      repCon.prepareStatement("SELECT member_target_name, composite_target_name FROM mgmt_target_memberships  WHERE member_target_type = 'host' AND composite_target_type = 'cluster'" );

      result = stmt.executeQuery();
      while(result.next())
      {
        String hst = result.getString(1);
        String cls = result.getString(2);
        if (hst == null || cls == null)
        {
          continue;
        }
        m_hostClusterMap.put( hst, cls);
        // Cluster names are kept once each, in first-seen order.
        if ( !m_allClusters.contains(cls) )
        {
          m_allClusters.addElement(cls);
        }
      }

      sihaStmt = 
        repCon.prepareStatement("select host_name, target_name from mgmt_targets where target_type='has'");
      
      sihaResult = sihaStmt.executeQuery();
      while(sihaResult.next())
      {
        String hst = sihaResult.getString(1);
        String sihaTgt = sihaResult.getString(2);
        if (hst == null || sihaTgt == null)
          {
            continue;
          }
        m_hostSihaMap.put( hst, sihaTgt);    
        if (!m_allSihas.contains(sihaTgt)) {
          m_allSihas.addElement(sihaTgt);
        }
      }
    }
    catch(SQLException e)
    {
      // On failure all four collections become null rather than partly filled, and the exception
      // is rethrown.
      m_hostClusterMap = null;
      m_allClusters = null;
      m_allSihas = null;
      m_hostSihaMap = null;
      throw e;
    }
    finally
    {
      // Both statements are closed whether or not the second query ran.
      JDBCUtil.close(stmt, result);
      JDBCUtil.close(sihaStmt, sihaResult);      
    }  
  }

  /**
   * Set the flag to indicate the cluster is marker for delete.
   */
  public void setInDeleteMode()
  {
    m_editMode = EDIT_MODE_DELETE;
  }

  /**
   * Returns if the cluster is in delete mode.
   */
  public boolean isInDeleteMode()
  {
    return EDIT_MODE_DELETE == m_editMode;
  }

  /**
   * Returns if the cluster is in update mode.
   */
  public boolean isInUpdateMode()
  {
    return EDIT_MODE_UPDATE == m_editMode;
  }

  /**
   * Returns if the cluster is in add mode.
   */
  public boolean isInAddMode()
  {
    return EDIT_MODE_ADD == m_editMode;
  }

  public TargetInstance getClusterTargetInstance() throws SAXException
  {
    TargetInstance cls=null;
    // m_targetType must be cluster or has. Otherwise cls stays null.
    if(CLUSTER_TYPE.equals(m_targetType))
    {
      cls = new TargetInstance(CLUSTER_TYPE, m_clusterName);
    }
    else if(SIHA_TYPE.equals(m_targetType))
    {
      cls = new TargetInstance(SIHA_TYPE, m_clusterName);
    }

    // Null properties are written as "", and the fields themselves are changed, so the getters
    // return "" afterwards.
    if ( m_crsHome == null )
    {
      m_crsHome = "";
    }

    cls.getProperties().setValue(PROP_CRSHOME, m_crsHome);

    if ( m_scanPort == null )
    {
      m_scanPort = "";
    }

    if(m_scanName == null)
    {
      m_scanName = "";
    }    

    if(m_EONSPort == null)
    {
      m_EONSPort = "";
    }

    cls.getProperties().setValue(PROP_SCANNAME, m_scanName);    
    cls.getProperties().setValue(PROP_SCANPORT, m_scanPort);
    cls.getProperties().setValue(PROP_EONSPORT, m_EONSPort);
    return cls;
  }

  public Vector getAddedHostTargetInstances()
  {
    Vector hsts = getAddedHosts();
    Vector rst = new Vector();
    // Each newly added host is given membership in this cluster when the target is a cluster.
    CompositeTarget memship = new CompositeTarget(CLUSTER_TYPE, m_clusterName, AS_CLUSTER_MEMBER);
    for ( int i = 0; i < hsts.size(); i++ )
    {
      String hst = (String)hsts.elementAt( i );
      TargetInstance tgt = new TargetInstance(HOST_TYPE, hst);
      if ( CLUSTER_TYPE.equals(m_targetType) )
        tgt.addMembership( memship );
      rst.addElement(tgt);
    }
    return rst;
  }

  public Vector getSelectedHostTargetInstances()
  {
    Vector rst = new Vector();
    if(CLUSTER_TYPE.equals(getTargetType()))
    {
      Vector hsts = getSelHosts();
      CompositeTarget memship = new CompositeTarget(CLUSTER_TYPE, m_clusterName, AS_CLUSTER_MEMBER);
      for ( int i = 0; i < hsts.size(); i++ )
      {
        String hst = (String)hsts.elementAt( i );
        TargetInstance tgt = new TargetInstance(HOST_TYPE, hst);
        tgt.addMembership( memship );
        rst.addElement(tgt);
      }
    }
    else
    {
      // The single host of the target carries no cluster membership.
      TargetInstance tgt = new TargetInstance(HOST_TYPE, getHasTargetHost());
      rst.addElement(tgt);      
    }
    return rst;    
  }

  /**
   * Return existing hosts. The same as  m_clusterHosts property. It doesn't change.
   */
  public Vector getExistingHosts()
  {
    return m_clusterHosts;
  }

  /* The only difference between this method and
     getEmdUrl(TargetInstance hostTgt) is it use the host name to get emd_url.
  */
  public String getEmdUrl( String hst )
  {
    // Returns null for hosts not loaded by initialize.
    return (String)(m_emdUrls.get(hst));
  }

  public String getEmdUrl( TargetInstance hostTgt )
  {
    String emdUrl = (String)(m_emdUrls.get(hostTgt.getName()));
    return emdUrl;
  }

  public String getPropClusterName()
  {
    return m_propClsName;
  }

  public String getScanName()
  {
    return m_scanName;
  }

  public void setScanName(String newScanName)
  {
    m_scanName = newScanName;    
  }  

  public String getScanPort()
  {
    return m_scanPort;
  }

  public void setScanPort( String newScanPort )
  {
    if (newScanPort != null )
      newScanPort = newScanPort.trim();
    m_scanPort = newScanPort;    
  }

  public String getEONSPort()
  {
    return m_EONSPort;
  }

  public void setEONSPort( String newEONSPort )
  {
    if (newEONSPort != null )
      newEONSPort = newEONSPort.trim();
    m_EONSPort = newEONSPort;    
  }


  public String getHasTargetHost()
  {
    return m_hasTargetHost;
  }

  public void setHasTargetHost( String newHasTargetHost )
  {
    if (newHasTargetHost != null )
      newHasTargetHost = newHasTargetHost.trim();
    m_hasTargetHost = newHasTargetHost;    
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType( String newTargetType )
  {
    if (newTargetType != null )
      newTargetType = newTargetType.trim();
    m_targetType = newTargetType;    
  }
}

/*
 * Holds the state of a media family page as plain strings and arrays, read and written through
 * getter and setter pairs. The only logic is in setMfn, which maps the bundle's no-override choice
 * to an empty name, and in getMediafamilyDataSource, which builds the table data source on first
 * request. The same ResourceBundle serves both paths.
 */
package oracle.sysman.db.ob;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.MediafamilyObject;

import org.apache.log4j.Category;

public class MediafamilyBean
{
  // Initialize logger
  private static final Category m_logger = Category.getInstance("em.ob");

  private MediafamilyObject m_mediafamilyObject = null;

  private MediafamilyDS m_mediafamiliesDataSource = null;

  /**
   * Selection value and index kept separately; neither setter checks the other.
   */
  private String m_selected = null;
  private int    m_selectedMF = 0;

  private String m_text = null;
  private String m_heading = null;
  private String obMediafamily = null;
  private String [] m_media_families;
  private String m_mf_name = null;
  private String m_mf_rt = null;
  private String m_mf_rtv = null;
  private String m_mf_rtu = null;
  private String m_mf_vid = null;
  private String m_ww_value = null;
  private String m_ww_units = null;
  private String m_mf_same = null;
  private String m_mf_file = null;
  private String m_append = null;
  private String m_comment = null;
  /**
   * Both default to "none" until a setter overwrites them.
   */
  private String m_rot = "none";
  private String m_dup = "none";
  /**
   * Option lists for the duplication and rotation selections; null until set.
   */
  private String [] m_dup_list = null;
  private String [] m_rot_list = null;
  private ResourceBundle m_obBundle = null;

  public MediafamilyBean(ResourceBundle obBundle)
  {
    m_obBundle = obBundle;
  } // end of MediafamilyBean().

  public void setSelected( String selected )
  {
     m_selected = selected;
  }

  public String getSelected()
  {
    return m_selected;
  }

  public void setSelectedMF( int selectedMF )
  {
    m_selectedMF = selectedMF;
  }

  public int getSelectedMF()
  {
    return m_selectedMF;
  }

  public void setText( String text )
  {
    m_text = text;
  }

  public void setHeading( String heading )
  {
    m_heading = heading;
  }

  public String getHeading()
  {
    return m_heading;
  }

  public String getText()
  {
    return m_text;
  }

  public void setObMediafamily( String obMediafamily )
  {
    this.obMediafamily = obMediafamily;
  }

  public String getObMediafamily()
  {
    return (obMediafamily);
  }

  public void setMediaFamilies( String [] mediaFamilies )
  {
    m_media_families = mediaFamilies;
  }

  public String [] getMediaFamilies()
  {
    return ( m_media_families );
  }

  public String getMfn() 
  {
    return ( m_mf_name );
  }

  public void setMfn( String name ) 
  {
    // Choosing the bundle's NO_OVERRIDE_MEDIA_FAMILY entry stores "" instead of that label, so
    // getMfn never returns the localized placeholder; null passes through unchanged.
    if ((name != null) && (name.equals(m_obBundle.getString("NO_OVERRIDE_MEDIA_FAMILY"))))
    {
      name = "";
    }
    m_mf_name = name;
  }

  public String getMfvu() 
  {
    return ( m_mf_vid );
  }

  public void setMfvu( String vid ) 
  {
    m_mf_vid = vid;
  }

  /**
   * Reads m_ww_value, which setXt writes; its units live separately in m_ww_units through setCxt
   * and getCxt.
   */
  public String getXt() 
  {
    return ( m_ww_value );
  }

  public void setRt( String rt )
  {
    m_mf_rt = rt;
  }

  public String getRt() 
  {
    return ( m_mf_rt );
  }

  public void setRtv( String rtv ) 
  {
    m_mf_rtv = rtv;
  }

  public String getRtv() 
  {
    return ( m_mf_rtv );
  }

  public void setRtu( String rtu ) 
  {
    m_mf_rtu = rtu;
  }

  public String getRtu()
  {
    return ( m_mf_rtu );
  }

  public void setRot( String rot ) 
  {
    m_rot = rot;
  }

  public String getRot() 
  {
    return ( m_rot );
  }

  public void setDup( String dup ) 
  {
    m_dup = dup;
  }

  public String getDup() 
  {
    return ( m_dup );
  }

  public void setDupList( String [] dupList )
  {
    m_dup_list = dupList;
  }

  public String [] getDupList()
  {
    return ( m_dup_list );
  }

  public void setRotList( String [] rotList )
  {
    m_rot_list = rotList;
  }

  public String [] getRotList()
  {
    return ( m_rot_list );
  }

   public void setComment( String comment ) 
  {
    m_comment = comment;
  }

  public String getComment() 
  {
    return ( m_comment );
  }

  public void setXt( String value ) 
  {
    m_ww_value = value;
  }

  public void setCxt( String units ) 
  {
    m_ww_units = units;
  }

  public String getCxt() 
  {
    return ( m_ww_units );
  }

  public void setMfFilename( String filename ) 
  {
    m_mf_file = filename;
  }

  public String getMfFilename() 
  {
    return ( m_mf_file );
  }

  public void setMfSame( String same ) 
  {
    m_mf_same = same;
  }

  public String getMfSame() 
  {
    return ( m_mf_same );
  }

  public void setAppend( String append ) 
  {
    m_append = append;
  }

  public String getAppend() 
  {
    return ( m_append );
  }

  /**
   * A source set here is kept, and getMediafamilyDataSource will not replace it.
   */
  public void setMediafamilyDataSource( MediafamilyDS mediafamilyDataSource )
  {
    m_mediafamiliesDataSource = mediafamilyDataSource;
  }

  public MediafamilyDS getMediafamilyDataSource( HttpServletRequest request )
  {
    // Built once on first call with m_mediafamilyObject, the bundle and the given request; later
    // calls return the same instance and ignore their request argument.
    if ( m_mediafamiliesDataSource == null )
    {
      m_mediafamiliesDataSource = new MediafamilyDS( m_mediafamilyObject, m_obBundle, request );
    }
    return ( m_mediafamiliesDataSource );
  }
}

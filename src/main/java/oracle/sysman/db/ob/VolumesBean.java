/*
 * Holds the state of a volumes page between requests: the selected row, the chosen volume item,
 * search criteria and sections, the current volume and location, and the option lists for
 * locations, rotations, duplications, devices and the mfs array. It also caches one VolumesDS and
 * remembers an optional event to return to. Every member is a plain getter or setter except the
 * lazy data source accessor.
 */
package oracle.sysman.db.ob;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.VolumeObject;
import oracle.sysman.emo.ob.VolumesItem;

/**
 * Convenience Bean.
 */
public class
VolumesBean
{
  /**
   * No setter exists for this field, so it stays null and the cached data source is built without
   * a VolumeObject; VolumesDS.populate creates its own when a search or filter is given.
   */
  private VolumeObject   m_volumeObject = null;
  private VolumesDS      m_volumesDataSource = null;
  private int             m_selectedV = 0;
  private VolumesItem    m_volume_item = null;
  private String          m_search_criteria= null;
  private String          m_search_sections = null;
  private String          m_current_volume = null;
  private String          m_current_location = null;

  private ResourceBundle  m_obBundle = null;

  private String[]        m_locations = null;
  private Vector          m_rotations = null;
  private Vector          m_duplications = null;
  private Vector          m_devices = null;

  private String[]          m_mfs = null;
  private String            m_returnEvent = null;

  /**
   * The bundle is passed on to the data source, which reads its column titles from it.
   */
  public VolumesBean(
    ResourceBundle obBundle)
  {
    m_obBundle = obBundle;
  }

  public void setSelectedV(
    int selectedV)
  {
    m_selectedV = selectedV;
  }

  public int getSelectedV()
  {
    return(m_selectedV);
  }

  public void setVolumeItem(
    VolumesItem volumeItem)
  {
    m_volume_item = volumeItem;
  }

  public VolumesItem getVolumeItem()
  {
    return(m_volume_item);
  }

  public String getSearchSections()
  {
    return(m_search_sections);
  }

  public void setSearchSections(
    String searchSections)
  {
    m_search_sections = searchSections;
  }

  public String getCurrentVolume()
  {
    return(m_current_volume);
  }

  public void setCurrentVolume(
    String currentVolume)
  {
    m_current_volume = currentVolume;
  }

  public String getCurrentLocation()
  {
    return(m_current_location);
  }

  public void setCurrentLocation(
    String currentLocation)
  {
    m_current_location= currentLocation;
  }

  public String getSearchCriteria()
  {
    return(m_search_criteria);
  }

  public void setLocations(
    String locations[])
  {
    m_locations = locations;
  }

  public String[] getLocations()
  {
    return(m_locations);
  }

  public void setRotations(
    Vector rotations)
  {
    m_rotations = rotations;
  }

  public Vector getRotations()
  {
    return(m_rotations);
  }

  public void setDuplications(
    Vector duplications)
  {
    m_duplications = duplications;
  }

  public Vector getDuplications()
  {
    return(m_duplications);
  }

  public void setMfs(
    String[] mfs)
  {
    m_mfs = mfs;
  }

  public String[] getmfs()
  {
    return(m_mfs);
  }

  public void setSearchCriteria(
    String searchCriteria)
  {
    m_search_criteria= searchCriteria;
  }

  /**
   * The request is only used on the first call; later calls return the cached instance whatever
   * request they pass. Passing null to setVolumesDataSource makes the next call build a new one.
   */
  public VolumesDS getVolumesDataSource(HttpServletRequest request)
  {
    if(m_volumesDataSource == null)
    {
      m_volumesDataSource = new VolumesDS(
        m_volumeObject,
        m_obBundle,
        request);
    }

    return(m_volumesDataSource);
  }

  public void setVolumesDataSource(
    VolumesDS vol)
  {
    m_volumesDataSource = vol;
  }

  public Vector getDevices()
  {
    return(m_devices);
  }

  public void setDevices(
    Vector devices)
  {
    m_devices = devices;
  }

  /**
   * Get the return event
   */
  public String getReturnEvent()
  {
    return(m_returnEvent);
  }

  /**
   * Set the return event
   */
  public void setReturnEvent(
    String event)
  {
    m_returnEvent = event;
  }

  /**
   * True for any non-null event, including an empty string.
   */
  public boolean isPresentReturnEvent()
  {
    return(m_returnEvent != null);
  }

}

/* Stand-in for oracle.sysman.emSDK.topo.Decoration: a small image drawn on a topology object (such as its status), with its name and position. */
package oracle.sysman.emSDK.topo;

public class Decoration
{
  private String m_image;
  private String m_name;
  private int m_position;

  public Decoration(String image, String name, int position)
  {
    m_image = image;
    m_name = name;
    m_position = position;
  }

  public String getImage()
  {
    return m_image;
  }

  public String getName()
  {
    return m_name;
  }

  public int getPosition()
  {
    return m_position;
  }
}

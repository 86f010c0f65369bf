package oracle.sysman.emo.adm.security.user;

/**
 * A user that connects through another (proxy) user, or that user: its name.
 */
public class ProxyUserItem
{
  public String name;

  public ProxyUserItem()
  {
  }

  public ProxyUserItem(String name)
  {
    this.name = name;
  }
}

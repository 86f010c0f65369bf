/*
 * Stand-in for the console framework's oracle.sysman.emSDK.img.ImageFactoryManager.
 */
package oracle.sysman.emSDK.img;

public class ImageFactoryManager
{
}

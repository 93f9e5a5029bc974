package com.teldetra.forwa.electwizard;

/**
 * this is the class for getting or setting data to your view of the all components and symbols.
 *
 */
public class ComponentClass {

    /**
     * Each constructor fills a different subset of fields; a skipped field keeps its Java default,
     * null for strings and 0 for image ids.
     */
    private String componentName;
    private int isComponent;
    private int isComponentSymbol;
    private String isHiddedId;

    /**
     * used to pass the data of the string, integer to the variables to the whole project
     * and store them.
     *
     * @param componentName "the name of the component string."
     * @param isComponent "the image or the image id of the component on the view."
     * @param isComponentSymbol "the image id of the symbol on the view."
     */
    public ComponentClass(String componentName, int isComponent, int isComponentSymbol) {
        this.componentName = componentName;
        this.isComponent = isComponent;
        this.isComponentSymbol = isComponentSymbol;
    }

    /**
     * For name-and-image rows; isComponentSymbol stays 0 and isHiddedId stays null.
     */
    public ComponentClass(String componentName, int isComponent) {
        this.componentName = componentName;
        this.isComponent = isComponent;
    }

    /**
     * The argument order differs from the three-argument int form: the hidden id comes first, and
     * isComponent stays 0.
     */
    public ComponentClass(String isHiddedId, String componentName, int isComponentSymbol) {
        this.isHiddedId = isHiddedId;
        this.componentName = componentName;
        this.isComponentSymbol = isComponentSymbol;
    }

    /**
     * Null unless it was set through the string constructor or the setter.
     */
    public String getIsHiddedId() {
        return isHiddedId;
    }

    public void setIsHiddedId(String isHiddedId) {
        this.isHiddedId = isHiddedId;
    }

    /**
     * get the string name of the all the library components>> component name.
     * @return the string.
     */
    public String getComponentName() {
        return componentName;
    }

    /**
     * get the image id of the all the library components that can be called directly on the user screen.
     * @return the integer data type.
     */
    public int getIsComponent() {
        return isComponent;
    }

    /**
     * get the image id of the all the library components symbol that can be called directly on the user screen.
     * @return the integer data type.
     */
    public int getIsComponentSymbol() {
        return isComponentSymbol;
    }

    /**
     * set the image id of the all the library components that can be passed
     *
     * @param isComponent to assign to this list.
     */
    public void setIsComponent(int isComponent) {
        this.isComponent = isComponent;
    }

    /**
     * set the string name of the component.
     * @param componentName the name to assign.
     */
    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    /**
     * set the image id of the component symbol.
     * @param isComponentSymbol the image id to assign.
     */
    public void setIsComponentSymbol(int isComponentSymbol) {
        this.isComponentSymbol = isComponentSymbol;
    }
}

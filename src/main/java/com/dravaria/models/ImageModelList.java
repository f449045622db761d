/*
 * Gives a list of ImageModel a type of its own, with no added behaviour.
 */
package com.dravaria.models;

import java.util.ArrayList;

public class ImageModelList extends ArrayList<ImageModel> {
}

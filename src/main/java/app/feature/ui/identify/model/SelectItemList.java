package app.feature.ui.identify.model;

public class SelectItemList {
}

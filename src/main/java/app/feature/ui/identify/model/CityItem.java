package app.feature.ui.identify.model;

public class CityItem {
}

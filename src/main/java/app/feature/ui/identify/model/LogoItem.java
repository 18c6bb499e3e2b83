package app.feature.ui.identify.model;

public class LogoItem {
}

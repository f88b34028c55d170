// Stands in for androidx.databinding.DataBinderMapperImpl, the class the Android Gradle plugin's
// data-binding compiler generates into every app: DataBindingUtil loads it to find the app's own
// mapper (com.alrafen.news.DataBinderMapperImpl, which names the library mappers it depends on).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alrafen.news.DataBinderMapperImpl());
    }
}

{"views": [
  {"type": "Panel", "name": "Panel1", "event": "Panel1", "left": 30, "top": 185, "width": 351, "height": 520, "color": "#FF2A2F3F", "children": [
    {"type": "Label", "name": "lblTitle", "left": 0, "top": 10, "width": 351, "height": 40, "text": "Users", "textColor": "#FFFFFFFF", "textSize": 20, "gravity": "center"},
    {"type": "ScrollView", "name": "svUsers", "left": 15, "top": 55, "width": 321, "height": 270, "inner": 270},
    {"type": "EditText", "name": "txtName", "left": 15, "top": 335, "width": 321, "height": 50, "hint": "Full name", "textColor": "#FFFFFFFF", "textSize": 16},
    {"type": "EditText", "name": "txtMobile", "left": 15, "top": 390, "width": 321, "height": 50, "hint": "Mobile", "textColor": "#FFFFFFFF", "textSize": 16},
    {"type": "Button", "name": "btnAdd", "left": 15, "top": 455, "width": 321, "height": 50, "text": "Add user", "color": "#FF36FFE4", "textColor": "#FF2A2F3F", "textSize": 16}
  ]}
]}
